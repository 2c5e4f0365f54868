// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine;

public class Pair<A, B> {
	private final A first;
	private final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}
}
