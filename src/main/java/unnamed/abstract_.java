package unnamed;

import java.io.File;
import java.io.IOException;

public abstract class abstract_
{
	protected final try_ License;
	private double try__2;
	protected final cOn license;
	protected final int DaemonService;
	private long License_2;
	protected final throw_ do__2;
	protected final throw_ if__2;
	protected final throw_ for__2;
	protected final throw_ int__2;
	private final double do__3[] = {0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D};
	protected extends_ try__3;
	protected extends_ byte__2;
	protected prn license_2;
	protected double byte__3;
	protected long daemon_5;
	protected long Daemon;
	protected long Executable;
	protected long valid;
	protected int do__4;
	protected lpt5 license_3;
	protected LPT3 license_4;
	protected Lpt4 license_5;
	protected throw_ new__2;
	private throw_ try__4;
	protected throw_ byte__4;
	protected strictfp_ license_6;
	protected COn license_7;
	private com3 license_8;
	private int if__3;
	private boolean Executable_2;

	/**
	 * stepMillis is 10 when de.throws__2() returns 3, else 5. maxStepMillis is twice that (20 or
	 * 10) and caps the milliseconds one step may cover.
	 */
	public abstract_(cOn cOn1, try_ try_1)
	{
		do__2 = new throw_();
		if__2 = new throw_();
		for__2 = new throw_();
		int__2 = new throw_();
		try__3 = extends_.IDLE;
		byte__2 = try__3;
		license_2 = null;
		byte__3 = 0.0D;
		daemon_5 = 0L;
		Daemon = 0L;
		valid = 0L;
		license_4 = new LPT3();
		new__2 = new throw_();
		try__4 = new throw_();
		byte__4 = new throw_();
		license_6 = strictfp_.NONE;
		if__3 = 0;
		Executable_2 = false;
		// Starts at -1 so the first setTrackerScale(double) call applies any other value.
		try__2 = -1D;
		License = try_1;
		license = cOn1;
		if(de.throws__2() == 3)
			DaemonService = 10;
		else
			DaemonService = 5;
		License_2 = DaemonService * 2;
	}

	protected final void License(com3 com3_1)
	{
		license_8 = com3_1;
		if__3 = license_8.do__2();
	}

	/**
	 * Advances one step over the time since the last applied step and returns whether a move was
	 * applied. Returns false when no time has passed.
	 */
	protected final boolean license(double d)
	{
		license(byte__4, for__2);
		case__2();
		long l = Executable - Daemon;
		if(l > License_2)
			l = License_2;
		if(l <= 0L) {
			return false;
		}

		
		// jogSpeed changes by 0.002 per elapsed ms, bounded through fx. It goes up toward 1, down
		// toward -1, or toward 0 from either side under SLOWDOWN. A capped 10 ms step moves it by
		// 0.02.
		switch(try__3)
		{
            default:
                break;
    
            case MOVE_FWD: 
                byte__3 = fx.Executable(1D, byte__3 + 0.0020000000000000001D * l);
                break;
    
            case MOVE_BWD: 
                byte__3 = fx.valid(-1D, byte__3 - 0.0020000000000000001D * l);
                break;
    
            case SLOWDOWN: 
                if(byte__3 < 0.0D)
                    byte__3 = fx.Executable(0.0D, byte__3 + 0.0020000000000000001D * l);
                else
                    byte__3 = fx.valid(0.0D, byte__3 - 0.0020000000000000001D * l);
                break;
		}


		boolean flag;
        double delta;
        // Moves smaller than 1 in either direction are skipped. lastStepMillis then stays where it is, so
        // the next call sees a longer elapsed time, up to the cap.
        if((delta = l * (d * byte__3 * license.license_5.static__3)) > -1D && delta < 1.0D)
        {
            flag = false;
        } else
        {
            // Scaled down by 1000 before use. Its sign sets the direction flag passed to
            // applyCorrections(lPt4, boolean).
            delta /= 1000D;
            license_5.do__2(delta);
            lPt4 pt;
            pt = license(license_5.license(), delta > 0.0D);
            int__2.daemon(pt.byte__2);
            do__4 = pt.throw__2;
            license_8.license(pt.Executable, license_4.Executable());
            if__2.Daemon(int__2);
            do__2.Daemon(for__2);
            flag = true;
        }
        if(flag) {
			Daemon = Executable;
		}
        return flag;
	}

	/**
	 * Without corrections the pose comes back unchanged. Otherwise it passes through the POSE stage
	 * and then the OUTPUT stage.
	 */
	protected final lPt4 license(lPt4 pt4, boolean flag)
	{
		lPt4 pt4_1;
		pt4_1 = pt4;

        if(license_3 != null)
        {
            lPt4 pt4_2 = ((LPT4)license_3.license(lPt5.POSE)).license(pt4, flag, true);
            pt4_1 = ((lPT4)license_3.license(lPt5.OUTPUT)).license(pt4_2);
        }
        return pt4_1;
	}

	protected final void license(boolean withOutputs, boolean flag1)
	{
        if(flag1)
            throw_.license(new__2, int__2, int__2);
        int__2.Daemon(do__3);
        license.Daemon(true);
        license.valid(do__3);
        if(withOutputs)
            license.License(do__4, (license_4.header).permittedOutputsMask);
        license.this__2();
	}

	/**
	 * Polls every 10 ms while isPlaying() is true, calling refreshState each time. Stops when programStatus()
	 * returns -3, or when the interrupt flag is set at the check. An interrupt during sleep is
	 * swallowed and clears that flag.
	 */
	protected final void for__2()
	{
        do
        {
            if(!license.break__2() || Thread.interrupted())
                break;
            try
            {
                Thread.sleep(10L);
            }
            catch(InterruptedException interruptedexception) { }
            license.void__2();
        } while(license.daemon() != -3);
	}

	/**
	 * Needs joystickPattern from loadNodeSettings and outputMask from setNode(com3). Sends l1 together with the bits
	 * where l and l1 differ, masked by outputMask.
	 */
	protected final void int__2()
	{
        long l = license.license_5.catch__3;
        long l1 = license_2.license(l, license.License_3(), License.License());
        license.License((int)l1, (int)(l ^ l1) & if__3);
	}

	protected final void new__2()
	{
        license(byte__4, for__2);
        do__2.Daemon(for__2);
        license.Executable(if__2);
	}

	protected final void license(throw_ throw_1, throw_ throw_2)
	{
        License.license(try__4);
        throw_.license(throw_1, try__4, throw_2);
	}

	protected final void try__2()
	{
        license_2 = license_8.License();
        throw_ pose = throw_.license(license_2.License_2());
        License.license.license(pose);
        if(License.Executable == int_.FORCE_TORQUE)
        {
            throw_ throw_1 = throw_.license(com3.License_3().License_2());
            ((if_)License.license).license_6 = throw_1.license();
        }
	}

	protected final void byte__2()
	{
        if(License.license instanceof if_)
        {
            throw_ transform = new throw_();
            cOn cOn1 = license;
            // Entries 32 to 34 are used as the translation and entries 35 to 37 as the rotation.
            transform.Daemon(cOn1.license_5.default__3[32], cOn1.license_5.default__3[33], cOn1.license_5.default__3[34]);
            transform.daemon.License(cOn1.license_5.default__3[35], cOn1.license_5.default__3[36], cOn1.license_5.default__3[37]);
            if_ if_1 = (if_)License.license;
            if_1.License_7 = transform.license();
            if_1.License_7.license_2.DaemonService();
        }
	}

	/**
	 * A repeated value is skipped. For FORCE_TORQUE the value is also passed to
	 * tracker.license.License.
	 */
	protected final void Executable(double d)
	{
        if(try__2 == d)
            return;
        try__2 = d;
        License.license.license(try__2);
        if(License.Executable == int_.FORCE_TORQUE)
            License.license.License(try__2);
	}

	/**
	 * Only the rotation comes from ad[3..5], and the translation is zeroed. Other modes get a zero
	 * rotation. Always returns true.
	 */
	protected final boolean char__2()
	{
        double ad[];
        switch(License.Executable)
        {
        default:
            ad = new double[6];
            break;

        case OPEN_VR: 
            ad = ((cOM1)coN.license(Com1.TRACKER).license()).if__3;
            break;

        case POSE_TRACKER: 
            ad = license_8.License_2().License_2();
            break;
        }
        byte__4.Daemon(0.0D, 0.0D, 0.0D);
        byte__4.daemon.License(ad[3], ad[4], ad[5]);
        if(License.Executable == int_.OPEN_VR)
            byte__4.DaemonService();
        return true;
	}

	protected final void case__2()
	{
        // Milliseconds since startRecording set recordStartMillis.
        Executable = System.currentTimeMillis() - daemon_5;
	}

	/**
	 * Starts a new recording: clears trajectory, resets the times and allows one save.
	 */
	protected final void char__3()
	{
        Executable_2 = true;
        license_4.license();
        valid = 0L;
        Daemon = 0L;
        daemon_5 = System.currentTimeMillis();
        license_8.license(valid, license_4.Executable());
	}

	protected final void license(String s, int i)
	{
        // Saves at most once per startRecording, and only when entries exist; a save that fails may be
        // tried again. The flag is cleared before the mode check, so a mode other than TRACK or
        // TEACH also uses up the save.
        if(license_4.daemon.size() <= 0 || !Executable_2)
            return;
        Executable_2 = false;
        String s1;
        switch(license_6)
        {
        case TRACK: 
            s1 = aE.lpT1();
            break;

        case TEACH: 
            s1 = aE.LPt1();
            break;

        default:
            return;
        }
        try
        {
            String s2 = aE.COM9() + "/" + s1 + s + "." + aE.Lpt1();
            license_4.int__2(i);
            license_4.header.servoGain = MimicXmlRpcHandler.servoGainValue;
            license_4.header.servoLookaheadTime = MimicXmlRpcHandler.servoLookaheadTimeValue;
            license_4.header.servoT = MimicXmlRpcHandler.servoTimeValue;
            license_4.valid_2(s2);
            File file;
            // After saving, a file with the same base name and an extra extension is deleted if it
            // exists.
            if((file = new File(aE.COM9() + "/" + s1 + s + "." + aE.LpT1() + "." + aE.lPt1())).exists())
                file.delete();
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            // The recording is kept, so the next save tries again.
            Executable_2 = true;
        }
	}

	protected static void License(License result)
	{
        // Reports the error only when MimicXmlRpcHandler.super__2 is set and MimicXmlRpcHandler.throw__2 is not.
        if(!MimicXmlRpcHandler.movementTooLarge || MimicXmlRpcHandler.movementFlagCleared)
        {
            result.license = daemon.NO_ERROR;
        } else
        {
            result.license = daemon.RECOVERABLE_ERROR;
            result.License = "Too large movement detected.\n";
        }
	}
}
