// Stand-in for the simulation engine API, written from its callers in this project; not the real engine.
package com.anylogic.engine.markup;

/** A parking lot; the model has none. */
public class ParkingLot extends AbstractRoadMarkup {
}
