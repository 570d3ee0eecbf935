package unnamed;

import java.util.ArrayList;

/**
 * A list of string lists whose lookups only match ArrayList arguments.
 */
public final class NestedStringList extends ArrayList<ArrayList<String>>
{
	/**
	 * Returns true if this list contains the specified element.
	 * @param value element whose presence in this list is to be tested
	 * @return true if this list contains the specified element
	 */
	@Override
	public final boolean contains(Object value)
	{
		// instanceof is false for null, so contains(null) returns false even when a null element
		// was added. A LinkedList with equal strings is also rejected, although it would compare
		// equal to an element.
		if(!(value instanceof ArrayList))
			return false;

		// Call parent contains method
		return super.contains((ArrayList)value);
	}

	/**
	 * Returns the index of the first occurrence of the specified element in this list, or -1 if this
	 * list does not contain the element.  More formally, returns the lowest index i such that o.equals(get(i))
	 * @param value element to search for
	 * @return the index of the first occurrence of the specified element in this list, or -1 if this
	 * list does not contain the element
	 */
	@Override
	public final int indexOf(Object value)
	{
		// Returns -1 for null or for any non-ArrayList list, even one with equal contents.
		if(!(value instanceof ArrayList))
			return -1;

		// Call parent indexOf method
		return super.indexOf((ArrayList)value);
	}

	/**
	 * Removes a single instance of the specified element from this list, if it is present
	 * (optional operation).  More formally, removes an element e such that o.equals(e), if this list
	 * contains one or more such elements.  Returns true if this list contained the specified element
	 * (or equivalently, if this list changed as a result of the call).
	 * @param value element to be removed from this list, if present
	 * @return true if this list contained the specified element
	 */
	@Override
	public final boolean remove(Object value)
	{
		// Only remove(Object) is filtered. remove(int) still removes by index.
		if(!(value instanceof ArrayList))
			return false;

		// Call parent remove method
		return super.remove((ArrayList)value);
	}

	/**
	 * Returns the index of the last occurrence of the specified element in this list, or -1 if this
	 * list does not contain the element.  More formally, returns the highest index i such that o.equals(get(i)).
	 * @param value element to search for
	 * @return the index of the last occurrence of the specified element in this list, or -1 if this
	 * list does not contain the element
	 */
	@Override
	public final int lastIndexOf(Object value)
	{
		// Uses the same filter as indexOf, so null and non-ArrayList lists give -1.
		if(!(value instanceof ArrayList))
			return -1;

		// Call lastIndexOf method
		return super.lastIndexOf((ArrayList)value);
	}
}
