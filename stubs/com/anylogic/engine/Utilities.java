// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

/** Helpers that agents and experiments reach unqualified, as their base class. */
public class Utilities implements AgentConstants {
	/** Returns the date of the given fields; the month is zero-based, as in java.util.Calendar. */
	public static Date toDate(int year, int month, int day, int hour, int minute, int second) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month, day, hour, minute, second);
		return calendar.getTime();
	}

	/** No descriptors are stored here, so the map is empty. */
	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> type) {
		return Collections.emptyMap();
	}

	/** No element properties are stored here, so every property is null. */
	public Object getElementProperty(String element, String property) {
		return null;
	}
}
