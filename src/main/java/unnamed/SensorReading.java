package unnamed;

/** The last gravity sample (one decimal place per axis) kept by SensorSampleListener. */
public final class SensorReading {
    public float x;
    public float y;
    public float z;
}
