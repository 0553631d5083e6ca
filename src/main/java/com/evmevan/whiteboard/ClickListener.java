/*
 * Callback pair reporting a click or a long click on a view at a given position.
 */
package com.evmevan.whiteboard;

import android.view.View;

interface ClickListener {
	void onClick(View view, int position);

	void onLongClick(View view, int position);
}
