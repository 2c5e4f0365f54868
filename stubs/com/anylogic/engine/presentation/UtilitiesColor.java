// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class UtilitiesColor {
	public static final Color white = Color.WHITE;
	public static final Color silver = new Color(0xC0C0C0);
	public static final Color black = Color.BLACK;
	public static final Color dodgerBlue = new Color(0x1E90FF);
	public static final Color maroon = new Color(0x800000);
}
