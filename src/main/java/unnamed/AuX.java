package unnamed;

final class AuX implements fF {
	@Override
	public final boolean void__2() {
		return true;
	}
	
	AuX() { }
}
