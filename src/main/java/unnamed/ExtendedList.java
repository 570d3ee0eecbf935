/*
 * Extends List with a List accessor, a current element and reset.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {

	List asList();

	Object current();
	void reset();
}
