/*
 * Walks a chain of LinkedNodeMap nodes through their after links as a legacy Enumeration of node
 * values. It starts at the node given and ends when a null link is reached.
 */
package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class NodeEnumeration implements Enumeration {
   public LinkedNodeMap.Node node;

   public NodeEnumeration(LinkedNodeMap.Node node) {
      this.node = node;
   }

   @Override
   public final boolean hasMoreElements() {
      return this.node != null;
   }

   @Override
   public final Object nextElement() {
      LinkedNodeMap.Node current;
      if ((current = this.node) != null) {
         // The cursor advances before the value is returned, so each node is yielded once.
         this.node = current.after;
         return current.value();
      } else {
         throw new NoSuchElementException();
      }
   }
}
