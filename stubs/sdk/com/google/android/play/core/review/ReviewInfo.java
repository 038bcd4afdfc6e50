// Stand-in for Play Core's ReviewInfo: what requestReviewFlow hands to launchReviewFlow; the code reads nothing from it.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
