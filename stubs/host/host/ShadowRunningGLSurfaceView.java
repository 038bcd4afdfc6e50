/*
 * A stand-in for the device's GL host (test and host-run only): a Robolectric shadow of
 * android.opengl.GLSurfaceView that, like the real view, runs the set Renderer on a thread of its
 * own. Once the view is attached to a window and not paused it calls onSurfaceCreated,
 * onSurfaceChanged (the view's size, or the display's while the view is not laid out) and then
 * onDrawFrame again and again (at most one frame per 16 ms; in RENDERMODE_WHEN_DIRTY only after
 * requestRender). onPause releases the surface and waits until the thread has stopped drawing;
 * onResume gives a new surface, so onSurfaceCreated runs again, as on a device. Detaching the view
 * ends the thread. It draws nothing: the GL10 handed to the renderer is a proxy whose calls do
 * nothing and return 0/false/null.
 */
package host;

import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class ShadowRunningGLSurfaceView extends ShadowGLSurfaceView {

    /** How long onPause / detaching wait for the render thread before giving up. */
    private static final long WAIT_MS = 2000;
    private static final long FRAME_MS = 16;

    /** A GL10 whose every call does nothing. */
    static final GL10 NO_GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    case "toString": return "GL10 (draws nothing)";
                }
                Class<?> t = method.getReturnType();
                if (t == boolean.class) return false;
                if (t == int.class) return 0;
                if (t == float.class) return 0f;
                if (t == long.class) return 0L;
                if (t == short.class) return (short) 0;
                if (t == byte.class) return (byte) 0;
                if (t == double.class) return 0d;
                if (t == char.class) return (char) 0;
                return null;
            });

    @RealObject private GLSurfaceView view;

    private RenderThread thread;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        if (thread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        thread = new RenderThread(renderer, this);
        thread.renderMode = renderMode;
        thread.hasSurface = view.isAttachedToWindow();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Attaching again only sets this flag; once a detach has ended the thread nothing
                // draws any more, while the real view starts a new render thread on reattach.
                thread.setHasSurface(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                thread.requestExitAndWait();
            }
        });
        thread.start();
    }

    @Implementation
    protected void setRenderMode(int mode) {
        // Any int is stored, even before setRenderer; the real view throws
        // IllegalArgumentException for a mode other than RENDERMODE_WHEN_DIRTY or
        // RENDERMODE_CONTINUOUSLY, and needs a renderer first.
        renderMode = mode;
        if (thread != null) {
            synchronized (thread) {
                thread.renderMode = mode;
                thread.notifyAll();
            }
        }
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void requestRender() {
        // Without a renderer this does nothing, while the real view has no render thread until
        // setRenderer and fails here.
        if (thread != null) {
            synchronized (thread) {
                thread.renderRequested = true;
                thread.notifyAll();
            }
        }
    }

    @Implementation
    protected void queueEvent(Runnable r) {
        // Before setRenderer the event is dropped, and a null event is queued and then skipped by
        // the loop; the real view throws in both cases, IllegalArgumentException for a null event.
        if (thread != null) {
            synchronized (thread) {
                thread.events.add(r);
                thread.notifyAll();
            }
        }
    }

    @Override
    @Implementation
    protected void onPause() {
        if (thread != null) thread.pauseAndWait();
    }

    @Override
    @Implementation
    protected void onResume() {
        if (thread != null) thread.resumeDrawing();
    }

    /** The surface size: the view's when laid out, else the display's. */
    int[] surfaceSize() {
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) {
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
        }
        return new int[] {w, h};
    }

    private static final class RenderThread extends Thread {
        private final GLSurfaceView.Renderer renderer;
        private final ShadowRunningGLSurfaceView host;
        final List<Runnable> events = new ArrayList<>();
        int renderMode;
        boolean renderRequested = true;
        boolean hasSurface;
        private boolean paused;
        private boolean stoppedDrawing = true;
        private boolean exit;
        private boolean exited;
        private boolean created;

        RenderThread(GLSurfaceView.Renderer renderer, ShadowRunningGLSurfaceView host) {
            super("GLThread (stand-in)");
            setDaemon(true);
            this.renderer = renderer;
            this.host = host;
        }

        synchronized void setHasSurface(boolean has) {
            hasSurface = has;
            notifyAll();
        }

        synchronized void resumeDrawing() {
            paused = false;
            renderRequested = true;
            notifyAll();
        }

        /** Like the real view: returns once the thread has stopped drawing. */
        void pauseAndWait() {
            synchronized (this) {
                paused = true;
                notifyAll();
            }
            // A renderer may block inside onDrawFrame until its producer wakes it; the real view
            // waits for that, this one wakes it after a while.
            if (!awaitStopped(WAIT_MS)) {
                interrupt();
                awaitStopped(WAIT_MS);
            }
        }

        void requestExitAndWait() {
            synchronized (this) {
                exit = true;
                notifyAll();
            }
            if (Thread.currentThread() == this) return;
            interrupt();
            try {
                join(WAIT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        private synchronized boolean awaitStopped(long ms) {
            if (Thread.currentThread() == this) return true;
            long end = System.currentTimeMillis() + ms;
            while (!exited && !stoppedDrawing && isAlive()) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) return false;
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return true;
        }

        @Override
        public void run() {
            try {
                loop();
            } finally {
                synchronized (this) {
                    exited = true;
                    notifyAll();
                }
            }
        }

        /** Interrupts only wake a renderer blocked in onDrawFrame; here they are ignored. */
        private void waitQuietly() {
            try {
                wait();
            } catch (InterruptedException ignored) {
            }
        }

        private void loop() {
            // The renderer gets a bare EGLConfig with no attributes, not one picked by a config
            // chooser as on a device.
            EGLConfig config = new EGLConfig() {};
            long lastFrame = 0;
            while (true) {
                Runnable event = null;
                boolean create = false;
                boolean draw = false;
                synchronized (this) {
                    while (true) {
                        if (exit) return;
                        if (!events.isEmpty()) {
                            event = events.remove(0);
                            break;
                        }
                        if (paused || !hasSurface) {
                            // The surface (and the GL context with it) is released.
                            created = false;
                            stoppedDrawing = true;
                            notifyAll();
                            waitQuietly();
                            continue;
                        }
                        stoppedDrawing = false;
                        if (!created) {
                            created = true;
                            create = true;
                        }
                        if (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY || renderRequested) {
                            renderRequested = false;
                            draw = true;
                            break;
                        }
                        if (create) break;
                        waitQuietly();
                    }
                }
                Thread.interrupted();
                if (event != null) {
                    event.run();
                    continue;
                }
                if (create) {
                    renderer.onSurfaceCreated(NO_GL, config);
                    int[] size = host.surfaceSize();
                    // onSurfaceChanged runs only right after onSurfaceCreated; a later change of
                    // the view's size is not passed on, unlike the real view.
                    renderer.onSurfaceChanged(NO_GL, size[0], size[1]);
                }
                if (draw) {
                    long wait = lastFrame + FRAME_MS - System.currentTimeMillis();
                    if (wait > 0) {
                        try {
                            Thread.sleep(wait);
                        } catch (InterruptedException ignored) {
                        }
                    }
                    lastFrame = System.currentTimeMillis();
                    renderer.onDrawFrame(NO_GL);
                }
            }
        }
    }
}
