package unnamed;

/**
 * Conveyor compensation of a recording: each recorded point is kept where it was on the conveyor,
 * so the conveyor's travel since the recording started is taken off it. The conveyor runs along
 * the robot base's x axis; frameRotation turns that axis into the frame the points are recorded in.
 */
final class ConveyorCompensation {
	public final Orientation frameRotation = new Orientation();
	private final ConveyorItem conveyor;
	private final double start;
	private final PositionVector travel = new PositionVector(0.0D, 0.0D, 0.0D);

	/**
	 * The conveyor may be null (no compensation); ticks is the encoder count at the start.
	 */
	ConveyorCompensation(final ConveyorItem conveyor, final double ticks) {
		this.conveyor = conveyor;
		this.start = ticks;
	}

	/**
	 * Takes (ticks - start) / ConveyorItem.ticksPerMetre metres of travel off position.
	 */
	public final void compensate(final double ticks, final PositionVector position) {
		if (conveyor == null || conveyor.ticksPerMetre == 0) {
			return;
		}
		travel.set(-(ticks - start) / conveyor.ticksPerMetre, 0.0D, 0.0D);
		Orientation.rotate(frameRotation, travel, travel);
		position.add(travel);
	}
}
