/*
 * Base activity that only forwards creation to AppCompatActivity and adds no behaviour of its own.
 */
package com.evmevan.whiteboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

@SuppressWarnings("unused")
public class BaseActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
