/*
 * Collects (position, value) samples in two parallel growable arrays. build sorts them by
 * position, drops repeated positions and hands the result to InterpolatorCurve.create, after which
 * interpolate evaluates that curve. Positions are scaled by 0.01, so a key of 50 becomes time 0.5.
 * interpolate needs build to have run with at least one point, since curve is null until then.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class CurveSampler {
   public int[] keys = new int[10];
   public float[] values = new float[10];
   public int size;
   public String label;
   public InterpolatorCurve curve;

   /**
    * Both arrays double together when full, e.g. the eleventh point grows them from 10 to 20, so
    * they always share a length.
    */
   public void addPoint(float value, int pos) {
      if (this.keys.length < this.size + 1) {
         this.keys = Arrays.copyOf(this.keys, this.keys.length * 2);
         this.values = Arrays.copyOf(this.values, this.values.length * 2);
      }

      this.keys[this.size] = pos;
      this.values[this.size] = value;
      ++this.size;
   }

   /**
    * With no points nothing happens and curve keeps its earlier value; otherwise keys and values
    * are reordered in place.
    */
   public void build(int type) {
      if (this.size != 0) {
         int[] tkeys = this.keys;
         float[] tvalues = this.values;
         // Sort keys (and their values) in place with an iterative quicksort
         int[] stack = new int[tkeys.length + 10];
         int sp = 0;
         stack[sp++] = this.size - 1;
         stack[sp++] = 0;

         while(true) {
            while(sp > 0) {
               int st_stack = stack[--sp];
               int end_stack = stack[--sp];
               if (st_stack < end_stack) {
                  int ptr = tkeys[end_stack];
                  int i = st_stack;

                  // Partition around the last key as pivot: each key not above it moves to the
                  // front, and its value moves with it so pairs stay aligned.
                  for(int j = st_stack; j < end_stack; ++j) {
                     if (tkeys[j] <= ptr) {
                        int tmp = tkeys[i];
                        tkeys[i] = tkeys[j];
                        tkeys[j] = tmp;
                        float tmpf = tvalues[i];
                        tvalues[i] = tvalues[j];
                        tvalues[j] = tmpf;
                        ++i;
                     }
                  }

                  int tmp = tkeys[i];
                  tkeys[i] = tkeys[end_stack];
                  tkeys[end_stack] = tmp;
                  float tmpf = tvalues[i];
                  tvalues[i] = tvalues[end_stack];
                  tvalues[end_stack] = tmpf;
                  // Pushes the left part [start, i-1] and the right part [i+1, end]; ranges with
                  // start not below end are popped and dropped.
                  stack[sp++] = i - 1;
                  stack[sp++] = st_stack;
                  stack[sp++] = end_stack;
                  stack[sp++] = i + 1;
               }
            }

            // Count the number of unique keys
            int uniqueKeys = 1;
            for (int j = 1; j < this.size; j++) {
               if (tkeys[j - 1] != tkeys[j]) {
                  uniqueKeys++;
               }
            }

            double[] timePoints = new double[uniqueKeys];
            double[][] y = new double[uniqueKeys][1];

            // Populate the arrays
            int index = 0;
            for (int i = 0; i < this.size; i++) {
               // Equal keys collapse to one time point, e.g. keys 0, 50, 50, 100 give times 0, 0.5
               // and 1.0; the quicksort is not stable, so which duplicate's value survives is not
               // fixed.
               if (i > 0 && tkeys[i] == tkeys[i - 1]) {
                  continue; // Skip duplicate keys
               }
               // this.keys and this.values are the same arrays sorted above, so they are read in
               // sorted order.
               timePoints[index] = 0.01 * this.keys[i];
               y[index][0] = this.values[i];
               index++;
            }


            this.curve = InterpolatorCurve.create(type, timePoints, y);
            return;
         }
      }
   }

   @Override
   public final String toString() {
      String str = this.label;
      DecimalFormat myFormatter = new DecimalFormat("##.##");

      for(int i = 0; i < this.size; ++i) {
         // Each sample is appended after the label as its key and its value formatted to at most
         // two decimals.
         str = Strings.newBuilder(str, "[").append(this.keys[i]).append(" , ").append(myFormatter.format((double)this.values[i])).append("] ").toString();
      }

      return str;
   }

   public final float interpolate(float x) {
      return (float)this.curve.evaluate(x);
   }
}
