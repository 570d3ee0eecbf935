/*
 * Sensor listener that builds a short motion sample string for the WelcomeActivity's authParams
 * under the key xyz. The first event stores its three axis values, each cut to one decimal, as
 * "x,y,z". Later events are compared with the previous reading, and the first event that counts as
 * movement appends a second triple after a pipe; after that the string no longer changes.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SensorSampleListener implements SensorEventListener {
    public final Ref.ObjectRef<String> latestValue;
    public final WelcomeActivity owner;
    public final SensorReading lastReading;

    public SensorSampleListener(Ref.ObjectRef<String> latestValue, WelcomeActivity owner, SensorReading lastReading) {
        this.latestValue = latestValue;
        this.owner = owner;
        this.lastReading = lastReading;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event != null) {
            float[] values = event.values;
            boolean moved = false;
            // The scaling truncates toward zero and does not round: 9.87 becomes 98.7, then 98,
            // then 9.8, and -0.19 becomes -0.1.
            float scale = 10;
            // keep one decimal place
            float sx = (int) (values[0] * scale) / 10.0F;
            float sy = (int) (values[1] * scale) / 10.0F;
            float sz = (int) (values[2] * scale) / 10.0F;
            Ref.ObjectRef<String> latestValue = this.latestValue;
            WelcomeActivity owner = this.owner;
            if (latestValue.element == null) {
                latestValue.element = sx + "," + sy + "," + sz;
                owner.authParams.put("xyz", String.valueOf(latestValue.element));
            }
            SensorReading lastReading = this.lastReading;
            float lastX = lastReading.x;
            // An all-zero previous reading is treated as no reading, so this event only seeds it;
            // a real reading of exactly 0,0,0 is treated the same way.
            if (lastX == 0.0F && lastReading.y == 0.0F && lastReading.z == 0.0F) {
                lastReading.x = sx;
                lastReading.y = sy;
                lastReading.z = sz;
            } else {
                // Movement needs at least two axes to change by more than 0.2. For example, going
                // from 1.0,2.0,9.8 to 1.5,2.4,9.8 gives dx 0.5 and dy about 0.4, which counts as
                // movement, while a change on one axis alone never does.
                float dx = Math.abs(sx - lastX);
                float dy = Math.abs(sy - lastReading.y);
                float dz = Math.abs(sz - lastReading.z);
                lastReading.x = sx;
                lastReading.y = sy;
                lastReading.z = sz;
                // moved when at least two axes changed noticeably
                if (dx > 0.2F && dy > 0.2F || dx > 0.2F && dz > 0.2F || dy > 0.2F && dz > 0.2F) {
                    moved = true;
                }
            }
            if (moved) {
                String current = latestValue.element;
                // The pipe check lets only one sample be appended, so the value holds at most two
                // triples.
                if (current != null && !StringsKt.contains(current, "|", false)) {
                    String sample = latestValue.element + "|" + sx + "," + sy + "," + sz;
                    latestValue.element = sample;
                    owner.authParams.put("xyz", sample);
                }
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
