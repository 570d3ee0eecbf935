/*
 * One class whose fields mean different things depending on kind, which each constructor sets.
 * Kind 1 forwards error codes to a cy7 callback, and kind 2 prints a name followed by a
 * brace-wrapped kn6 chain. Kind 3 holds xr6 objects for deep cloning, and the int constructor's
 * other kinds keep three parallel lists that insertSorted keeps in order.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ParallelScoreList implements fz2 {
   public final int kind;
   public final Object first;
   public Object second;
   public Object third;

   public ParallelScoreList(xr6 original) {
      this.kind = 3;
      this.second = original;
      this.third = (xr6) original.clone();
      this.first = new ArrayList<>();
   }

   public ParallelScoreList(my7 my7, cy7 callback, jw7 jw7) {
      this.kind = 1;
      this.first = callback;
      this.second = jw7;
      this.third = my7;
   }

   public ParallelScoreList(String name) {
      this.kind = 2;
      this.third = this.second = new kn6();
      this.first = name;
   }

   public ParallelScoreList(int kind) {
      this.kind = kind;
      // Any kind but 3 gets three empty lists: first holds names, third primary scores and second
      // secondary scores.
      if (kind != 3) {
         this.first = new ArrayList<>();
         this.second = new ArrayList<>();
         this.third = new ArrayList<>();
         return;
      }
      this.second = new xr6("", 0L, null);
      this.third = new xr6("", 0L, null);
      this.first = new ArrayList<>();
   }

   // Keeps the entries ordered by primary score, then by secondary score.
   public final void insertSorted(String name, double primaryScore, double secondaryScore) {
      int index = 0;
      List names;

      while (true) {
         names = (List)this.first;
         if (index >= names.size()) {
            break;
         }

         double primary = (Double)((List)this.third).get(index);
         double secondary = (Double)((List)this.second).get(index);
         // The loop stops at the first entry that sorts after the new one, so ties go after
         // existing equal entries. Example: with stored pairs (1,5),(3,0), inserting (3,0) fails
         // at index 0 because 3<1 is false. At index 1 it is an exact tie and the loop moves on,
         // ending at index 2.
         if (primaryScore < primary || primary == primaryScore && secondaryScore < secondary) {
            break;
         }

         ++index;
      }

      names.add(index, name);
      ((List)this.third).add(index, primaryScore);
      ((List)this.second).add(index, secondaryScore);
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      switch(this.kind) {
         default:
            return super.clone();
         case 3:
            // Deep copy: the constructor clones second again into third, then each entry of first
            // is cloned into the copy.
            ParallelScoreList copy = new ParallelScoreList((xr6)((xr6)this.second).clone());

            for (xr6 entry : (List<xr6>)this.first) {
               ((List)copy.first).add((xr6)entry.clone());
            }

            return copy;
      }
   }

   @Override
   public final void e(m6 error) {
      // Meaningful only for kind 1, where first is the cy7; a RemoteException is logged, not
      // thrown.
      try {
         ((cy7)this.first).v(error.b());
      } catch (RemoteException e) {
         a4b.e("", e);
      }
   }

   @Override
   public final String toString() {
      switch(this.kind) {
         default:
            return super.toString();
         case 2:
            StringBuilder builder = new StringBuilder(32);
            builder.append((String)this.first);
            builder.append('{');
            String separator = "";

            // Traversal begins at the head's c link, so the head node itself is never printed.
            for(kn6 node = (kn6)((kn6)this.second).c; node != null; node = (kn6)node.c) {
               Object value = node.b;
               builder.append(separator);
               if (value != null && value.getClass().isArray()) {
                  // Wrapping the array lets deepToString format nested contents, and the outer
                  // brackets are then cut. Example: int[]{1,2} gives "[[1, 2]]", which is appended
                  // as "[1, 2]".
                  String text = Arrays.deepToString(new Object[]{value});
                  builder.append(text, 1, text.length() - 1);
               } else {
                  builder.append(value);
               }

               separator = ", ";
            }

            builder.append('}');
            return builder.toString();
      }
   }
}
