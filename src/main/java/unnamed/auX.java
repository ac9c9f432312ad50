package unnamed;

/**
 * Play job: replays the node's stored trajectory, with its corrections, on the robot. The robot
 * first moves to its start (and reports -3 there); then the trajectory runs in real time, scaled
 * by the robot's speed slider, with its outputs. A taught trajectory is placed in the node's
 * reference frame.
 */
final class auX
{
	private final cOn license;
	private final double[] pose = new double[6];
	private final throw_ point = new throw_();
	private throw_ frame = null;

	auX(final cOn robotLink)
	{
		license = robotLink;
	}

	/**
	 * Returns false, and the program stops, when the node has no trajectory or the robot reported
	 * a movement too large to make.
	 */
	public final boolean license(final coM3 job)
	{
		job.while__2();
		final LPT3 path = job.License_3;
		if(path.daemon.isEmpty())
		{
			aUX.license(con.INVALID_TRAJECTORY, new License(daemon.FATAL_ERROR, job.getTitle()), new AuX());
			return false;
		}
		final Lpt4 player = new Lpt4(path);
		frame = job.license_6 == LpT3.TEACH && job.daemon() != null ? throw_.license(job.daemon().License_2()) : null;

		license.void__2();
		send(player.license(), job);
		license.Executable(job.license() != null);
		license.Daemon(true);
		license.this__2();
		while(license.break__2() && license.daemon() != -3)
		{
			if(Thread.interrupted())
				return true;
			sleep(10L);
			license.void__2();
		}

		long last = System.currentTimeMillis();
		final License result = new License();
		while(license.break__2() && !Thread.interrupted())
		{
			license.void__2();
			final long now = System.currentTimeMillis();
			player.do__2((now - last) / 1000.0D * license.license_5.static__3);
			last = now;
			send(player.license(), job);
			license.this__2();
			job.license(player.char__2, path.Executable());
			abstract_.License(result);
			if(result.license != daemon.NO_ERROR)
			{
				aUX.license(con.INVALID_TRAJECTORY_STOP, result, new AuX());
				return false;
			}
			if(player.char__2 >= path.Executable())
				break;
			sleep(8L);
		}
		return true;
	}

	/**
	 * Puts a point's pose and outputs (those the node may set) in the registers to send.
	 */
	private void send(final lPt4 at, final coM3 job)
	{
		point.daemon(at.byte__2);
		if(frame != null)
			throw_.license(frame, point, point);
		point.Daemon(pose);
		license.valid(pose);
		license.License(at.throw__2, job.do__2());
	}

	private static void sleep(final long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch(final InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
}
