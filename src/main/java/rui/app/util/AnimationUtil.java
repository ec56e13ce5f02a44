/*
 * Applies enter and exit animations from app resources to an activity's pending transition; call
 * right after startActivity or finish.
 */
package rui.app.util;

import android.app.Activity;

import rui.app.R;

public class AnimationUtil
{
	/*
	 * Activity间跳转过渡的右移动画
	 */
	public static void backAnimation(Activity context)
	{
		context.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_right_out);
	}

	/**
	 * 从底部进入的动画
	 */
	public static void intoArea(Activity context)
	{
		context.overridePendingTransition(R.anim.push_bottom_in,
				R.anim.push_bottom_out);
	}

	/**
	 * 从底部返回的动画
	 */
	public static void backArea(Activity context)
	{
		// Same pair as intoArea, with the enter and exit roles swapped.
		context.overridePendingTransition(R.anim.push_bottom_out,
				R.anim.push_bottom_in);
	}

}
