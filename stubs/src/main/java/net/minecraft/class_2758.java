// Stand-in for Minecraft 1.16.5 IntProperty (intermediary class_2758): an integer property from min to max.
package net.minecraft;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;

import java.util.Collection;

public class class_2758 extends class_2769<Integer> {
	private final Collection<Integer> values;

	/**
	 * No bounds checks, unlike the game's IntProperty, which throws for a negative min or a max
	 * not above min.
	 */
	protected class_2758(String name, int min, int max) {
		super(name);
		this.values = ContiguousSet.create(Range.closed(min, max), DiscreteDomain.integers());
	}

	public static class_2758 method_11867(String name, int min, int max) {
		return new class_2758(name, min, max);
	}

	@Override
	public Collection<Integer> method_11898() {
		return values;
	}
}
