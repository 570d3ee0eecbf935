/*
 * Moves position toward target as a damped spring, advanced by the input elapsed since the
 * previous getInterpolation call, and snaps to target once isStopped finds the remaining energy at
 * or below threshold. State carries over between calls, so inputs are expected to increase; mass
 * and stiffness must be nonzero since both divide.
 */
package unnamed;

public final class DampedSpringInterpolator implements af5 {
    public float mass;
    public float lastInput;
    public double damping = 0.5d;
    public double stiffness;
    public double target;
    public float threshold;
    /**
     * Bit 1 reflects position and velocity when position drops below 0; bit 2 mirrors position
     * about 1 when it exceeds 1, so 1.2 becomes 0.8.
     */
    public int bounceFlags = 0;
    public float position;
    public float velocity;

    @Override
    public boolean isStopped() {
        double offset = this.position - this.target;
        double k = this.stiffness;
        double v = this.velocity;
        // Total spring energy, expressed as an amplitude, against the stop threshold.
        return Math.sqrt((k * offset * offset + v * v * this.mass) / k) <= this.threshold;
    }

    @Override
    public float getInterpolation(float input) {
        double delta = input - this.lastInput;
        // A repeated or earlier input skips integration but still updates lastInput and the stop
        // check.
        if (!(delta <= 0.0d)) {
            double k = this.stiffness;
            double dr = this.damping;
            // Stiffer springs or longer steps get more sub-steps: stiffness 100, mass 1 and delta
            // 0.016 give 9/(10·0.016·4)+1 ≈ 15.06, so 15.
            int count = (int) (9.0d / (Math.sqrt(k / this.mass) * delta * 4.0d) + 1.0d);
            delta /= count;
            // Integrate the spring over several midpoint sub-steps.
            for (int i = 0; i < count; i++) {
                float pos = this.position;
                double t = pos;
                float vel = this.velocity;
                double v = vel;
                double m = this.mass;
                // midVel is velocity after half a step; deltaVel uses acceleration at the
                // midpoint, and position advances by the average of old and new velocity.
                double midVel = (-k * (t - this.target) - v * dr) / m * delta / 2.0d + v;
                double deltaVel = (-(delta * midVel / 2.0d + t - this.target) * k - midVel * dr) / m * delta;
                float newVel = this.velocity = vel + (float) deltaVel;
                float newPos = pos + (float) ((deltaVel / 2.0d + v) * delta);
                this.position = newPos;
                int flags = this.bounceFlags;
                if (flags > 0) {
                    if (newPos < 0.0f && (flags & 1) == 1) {
                        this.position = -newPos;
                        this.velocity = -newVel;
                    }
                    float p2 = this.position;
                    if (p2 > 1.0f && (flags & 2) == 2) {
                        this.position = 2.0f - p2;
                        this.velocity = -this.velocity;
                    }
                }
            }
        }
        this.lastInput = input;
        if (isStopped()) {
            this.position = (float) this.target;
        }
        return this.position;
    }

    @Override
    public float a() {
        return 0.0f;
    }
}
