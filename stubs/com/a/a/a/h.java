/*
 * Stand-in for an early ShowcaseView library (served nowhere in a version with these calls): an
 * overlay over the activity that dims it, rings the target view and shows a title and a text. A
 * tap on the target (or anywhere, when the options allow it) hides it and tells the listener.
 */
package com.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class h extends View {
	private final View target;
	private final String title;
	private final String text;
	private final k options;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private l listener;

	private h(Context context, View target, String title, String text, k options) {
		super(context);
		this.target = target;
		this.title = title;
		this.text = text;
		this.options = options;
	}

	public static h a(View target, Activity activity, String title, String text, k options) {
		h view = new h(activity, target, title, text, options);
		((ViewGroup) activity.getWindow().getDecorView()).addView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	public void setOnShowcaseEventListener(l listener) {
		this.listener = listener;
	}

	/** Hides the overlay and tells the listener. */
	public void a() {
		if (getParent() == null)
			return;
		((ViewGroup) getParent()).removeView(this);
		if (listener != null)
			listener.a(this);
	}

	private Rect targetBounds() {
		Rect bounds = new Rect();
		if (target != null)
			target.getGlobalVisibleRect(bounds);
		return bounds;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP
				&& (options.f || targetBounds().contains((int) event.getRawX(), (int) event.getRawY())))
			a();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.argb(190, 0, 0, 0));
		Rect bounds = targetBounds();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.max(bounds.width(), bounds.height()) / 2f, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(28);
		canvas.drawText(title, 20, getHeight() / 2f, paint);
		paint.setTextSize(20);
		canvas.drawText(text, 20, getHeight() / 2f + 36, paint);
	}
}
