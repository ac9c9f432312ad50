package unnamed;

import java.io.IOException;

/**
 * Tune job: plays the node's trajectory with its corrections applied. The forward and backward
 * buttons move along it (at the speed chosen on the timeline); while the move button is held the
 * robot follows the tracker from the pose reached, on the axes of the axis panel, and on release
 * that offset becomes a pose correction around the time reached, which is saved with the others.
 */
final class aux extends abstract_
{
	private final throw_ goal = new throw_();
	private final throw_ offset = new throw_();
	private COm8 tune = null;
	private boolean corrected = false;

	aux(final cOn robot, final try_ tracker)
	{
		super(robot, tracker);
	}

	/**
	 * Returns false only when the node has no trajectory to play.
	 */
	public final boolean license(final COm8 job)
	{
		tune = job;
		License(tune);
		license_4 = tune.getTuneParameters();
		tune.loadTuning();
		license_3 = tune.signals;
		if(license_4.daemon.isEmpty())
		{
			aUX.license(con.INVALID_TRAJECTORY, new License(daemon.FATAL_ERROR, tune.getTitle()), new AuX());
			return false;
		}
		license_5 = new Lpt4(license_4);
		corrected = false;
		try__3 = extends_.IDLE;
		try__2();
		byte__2();
		char__2();
		Executable(tune.threshold);

		// The robot first moves to the start of the trajectory (it reports -3 when there).
		license.void__2();
		int__2.daemon(license_5.license().byte__2);
		if__2.Daemon(int__2);
		license.Daemon(true);
		license(true, false);
		for__2();
		daemon_5 = System.currentTimeMillis();
		Daemon = 0L;

		while(license.break__2() && !Thread.interrupted() && License.Executable())
		{
			license.void__2();
			final PrN command = license_2.license(license.License_3(), License.License());
			tune.setFirstOption(command == PrN.MOVE);
			tune.setSecondOption(command == PrN.BWD);
			tune.setThirdOption(command == PrN.FWD);
			if(tune.dirty || coN.class__2())
				break;

			byte__2 = try__3;
			if(tune.view.poseButtonA.super__2())
				try__3 = extends_.RECORD;
			else if(tune.view.poseButtonB.super__2())
				try__3 = extends_.MOVE_FWD;
			else if(tune.view.poseButtonC.super__2())
				try__3 = extends_.MOVE_BWD;
			else
				try__3 = extends_.SLOWDOWN;

			if(try__3 == extends_.RECORD)
				follow();
			else
			{
				if(byte__2 == extends_.RECORD)
					correct();
				if(license(tune.view.scrollHelper.long__2))
					license(true, false);
			}
			try
			{
				Thread.sleep(DaemonService);
			}
			catch(final InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}

		if(byte__2 == extends_.RECORD && try__3 == extends_.RECORD)
			correct();
		Executable(1.0D);
		if(corrected)
			save();
		return true;
	}

	/**
	 * The robot follows the tracker's motion since the move button was pressed.
	 */
	private void follow()
	{
		case__2();
		Daemon = Executable;
		if(byte__2 != extends_.RECORD)
		{
			License.Daemon_2();
			license(byte__4, do__2);
			return;
		}
		if(!License.valid() || aUX.license(con.INVALID_POSE_CONTINUE, License.license(), new synchronized_(this)) != Con.SAFE)
			return;
		license(byte__4, for__2);
		if(!tune.view.cardHelper.License(goal))
			license.Executable(goal);
		AUx.license(tune.axisFlags, do__2, for__2, if__2, goal, int__2);
		license(false, false);
	}

	/**
	 * The offset from the played pose to the followed one becomes a correction that ramps in and
	 * out over timeoutMillis around the time reached: of the position only, or of the orientation
	 * only, when the unit selector says so.
	 */
	private void correct()
	{
		offset.Daemon(if__2);
		offset.DaemonService();
		throw_.license(int__2, offset, offset);
		if(tune.selectedIndex == 1)
			offset.daemon.license_2.Valid();
		else if(tune.selectedIndex == 2)
			offset.License.license(0.0D, 0.0D, 0.0D);
		final long time = license_5.char__2;
		final long width = (long)tune.timeoutMillis;
		((LPT4)license_3.license(lPt5.POSE)).Executable.add(new TimeRange(time - width, time, time + width, new throw_(offset), lPt5.POSE));
		int__2.Daemon(if__2);
		corrected = true;
	}

	private void save()
	{
		try
		{
			final String path = tune.fullRecordPath();
			license_3.save(aE.COM9() + "/" + path.replace("." + aE.Lpt1(), "." + aE.LpT1()) + "." + aE.lPt1());
		}
		catch(final IOException exception)
		{
			exception.printStackTrace();
		}
		tune.refreshSignals();
	}
}
