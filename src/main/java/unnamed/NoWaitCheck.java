/*
 * Release check that never waits, because isReleased always returns true.
 */
package unnamed;

final class NoWaitCheck implements fF {
	@Override
	public final boolean isReleased() {
		return true;
	}
	
	NoWaitCheck() { }
}
