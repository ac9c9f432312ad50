package unnamed;

import org.json.JSONObject;

/**
 * Base record with a name and a time value. Equality uses both, but ordering uses only the name,
 * so two records with the same name compare as 0 even when equals is false.
 */
public abstract class com1 implements Cloneable, Comparable
{
	protected String DaemonService;
	protected long if__2;
	private Com1 component;



	public com1(Com1 component)
	{
		DaemonService = "";

		try
		{
			// Pauses 10 ms before reading aN.valid(). If interrupted, the flag is restored and
			// construction continues.
			Thread.sleep(10);
		}
		catch(InterruptedException exception)
		{
			Thread.currentThread().interrupt();
		}

		this.if__2 = aN.valid();

		// A read of 0 becomes 1, so this constructor never leaves the time at 0.
		if(this.if__2 == 0)
			this.if__2 += 1;

		this.component = component;
	}



	public com1(long recordTime, Com1 component)
	{
		DaemonService = "";
		if__2 = recordTime;
		this.component = component;
	}



	public com1 License()
	{
		return license(false);
	}



	/**
	 * Shallow clone. Unless completeCopy is set, the copy's time is -1. clone() uses this path.
	 */
	public com1 license(boolean completeCopy)
	{
		com1 object = null;

		try
		{
			object = (com1)super.clone();
		}
		catch(CloneNotSupportedException exception)
		{
			exception.printStackTrace();
		}

		if(completeCopy)
			object.if__2 = this.if__2;
		else
			object.if__2 = -1;

		object.DaemonService = this.DaemonService;
		object.component = this.component;
		return object;
	}



	public final String Executable()
	{
		return DaemonService;
	}



	public final void License(String name)
	{
		DaemonService = name;
	}



	public final long Daemon()
	{
		return if__2;
	}



	public final void License(long time)
	{
		if__2 = time;
	}



	public final void const__2()
	{
		if__2 = aN.valid();
	}



	@Override
	public boolean equals(Object object)
	{
		if(!(object instanceof com1))
			return false;

		final com1 recordTemp;

		if((recordTemp = (com1)object).if__2 == this.if__2 && recordTemp.DaemonService.equals(this.DaemonService))
			return true;

		return false;
	}



	@Override
	public String toString()
	{
		return DaemonService;
	}



	@Override
	public int compareTo(Object object)
	{
		if(object instanceof com1)
			return this.DaemonService.compareTo(((com1)object).DaemonService);

		// Objects that are not com1 compare as equal.
		return 0;
	}



	@Override
	public Object clone()
	{
		return License();
	}



	/**
	 * Writes the name and time for cON; kinds with more values add theirs.
	 */
	void save(JSONObject item)
	{
		item.put("name", DaemonService);
		item.put("time", if__2);
	}



	void load(JSONObject item)
	{
		DaemonService = item.getString("name");
		if__2 = item.getLong("time");
	}
	
	
}
