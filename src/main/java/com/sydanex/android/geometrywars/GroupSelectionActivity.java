/*
 * Activity whose only work is to inflate the activity_group_selection layout in onCreate.
 */
package com.sydanex.android.geometrywars;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class GroupSelectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_selection);
    }




}
