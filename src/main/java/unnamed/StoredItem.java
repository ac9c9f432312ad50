/*
 * Base for named, timestamped items. The time together with the name decides equals, while
 * ordering uses the name alone. A copy either keeps the time or marks it -1, and save and load
 * move both values through JSON.
 */
package unnamed;

import org.json.JSONObject;

public abstract class StoredItem implements Cloneable, Comparable
{
	protected String itemName;
	protected long itemTime;
	private ItemType component;



	public StoredItem(ItemType component)
	{
		itemName = "";

		try
		{
			// Pauses 10 ms before reading aN.currentTimeMillis(). If interrupted, the flag is restored and
			// construction continues.
			Thread.sleep(10);
		}
		catch(InterruptedException exception)
		{
			Thread.currentThread().interrupt();
		}

		this.itemTime = aN.currentTimeMillis();

		// A reading of 0 is raised to 1, so a newly constructed item never has time 0.
		if(this.itemTime == 0)
			this.itemTime += 1;

		this.component = component;
	}



	public StoredItem(long recordTime, ItemType component)
	{
		itemName = "";
		itemTime = recordTime;
		this.component = component;
	}



	public StoredItem copy()
	{
		return copy(false);
	}



	public StoredItem copy(boolean completeCopy)
	{
		StoredItem object = null;

		try
		{
			object = (StoredItem)super.clone();
		}
		catch(CloneNotSupportedException exception)
		{
			exception.printStackTrace();
		}

		// A plain copy gets time -1, so it is not equal to the original unless the original's time
		// is also -1.
		if(completeCopy)
			object.itemTime = this.itemTime;
		else
			object.itemTime = -1;

		object.itemName = this.itemName;
		object.component = this.component;
		return object;
	}



	public final String getName()
	{
		return itemName;
	}



	public final void setName(String name)
	{
		itemName = name;
	}



	public final long getTime()
	{
		return itemTime;
	}



	public final void setTime(long time)
	{
		itemTime = time;
	}



	public final void updateTime()
	{
		itemTime = aN.currentTimeMillis();
	}



	@Override
	public boolean equals(Object object)
	{
		if(!(object instanceof StoredItem))
			return false;

		final StoredItem recordTemp;

		if((recordTemp = (StoredItem)object).itemTime == this.itemTime && recordTemp.itemName.equals(this.itemName))
			return true;

		return false;
	}



	@Override
	public String toString()
	{
		return itemName;
	}



	@Override
	public int compareTo(Object object)
	{
		if(object instanceof StoredItem)
			return this.itemName.compareTo(((StoredItem)object).itemName);

		// Objects that are not StoredItem compare as equal.
		return 0;
	}



	@Override
	public Object clone()
	{
		// clone makes a plain copy, so the copy's time is -1.
		return copy();
	}



	/**
	 * Writes the name and time for StoredItemList; kinds with more values add theirs.
	 */
	void save(JSONObject item)
	{
		item.put("name", itemName);
		item.put("time", itemTime);
	}



	void load(JSONObject item)
	{
		// getString and getLong throw org.json's JSONException when the key is missing or its
		// value cannot be converted.
		itemName = item.getString("name");
		itemTime = item.getLong("time");
	}
	
	
}
