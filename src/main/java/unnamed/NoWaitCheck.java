package unnamed;

final class NoWaitCheck implements fF {
	@Override
	public final boolean void__2() {
		return true;
	}
	
	NoWaitCheck() { }
}
