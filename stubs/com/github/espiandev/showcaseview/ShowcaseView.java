/*
 * Stand-in for an early ShowcaseView library (served nowhere in a version with these calls): an
 * overlay over the activity that dims it, rings the target view and shows a title and a text. A
 * tap on the target (or anywhere, when the options allow it) hides it and tells the listener.
 * Only the members that help/TweetDemoFragment uses.
 */
package com.github.espiandev.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ShowcaseView extends View {
	/** The showcase's options. */
	public static class ConfigOptions {
		/** Hide the showcase also on a touch outside the marked view. */
		public boolean hideOnClickOutside = true;
	}

	/** Told when a showcase hides. */
	public interface OnShowcaseEventListener {
		void onShowcaseViewHide(ShowcaseView showcaseView);
	}

	private final View target;
	private final String title;
	private final String text;
	private final ConfigOptions options;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnShowcaseEventListener listener;

	private ShowcaseView(Context context, View target, String title, String text, ConfigOptions options) {
		super(context);
		this.target = target;
		this.title = title;
		this.text = text;
		this.options = options;
	}

	public static ShowcaseView insertShowcaseView(View target, Activity activity, String title, String text,
			ConfigOptions options) {
		ShowcaseView view = new ShowcaseView(activity, target, title, text, options);
		((ViewGroup) activity.getWindow().getDecorView()).addView(view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	public void setOnShowcaseEventListener(OnShowcaseEventListener listener) {
		this.listener = listener;
	}

	/** Hides the overlay and tells the listener. */
	public void hide() {
		if (getParent() == null)
			return;
		((ViewGroup) getParent()).removeView(this);
		if (listener != null)
			listener.onShowcaseViewHide(this);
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
				&& (options.hideOnClickOutside || targetBounds().contains((int) event.getRawX(), (int) event.getRawY())))
			hide();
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
