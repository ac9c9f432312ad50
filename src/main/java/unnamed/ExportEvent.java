package unnamed;

/**
 * Asks that the stored items of one kind be written out.
 */
final class ExportEvent {
	final cON items;

	ExportEvent(cON items) {
		this.items = items;
	}
}
