/*
 * Damped spring solver. It takes the position and velocity at the start of a step plus the elapsed
 * time, and returns the new position and velocity from the closed-form solution of a
 * mass-spring-damper. Stiffness sets naturalFrequency as its square root, and dampingRatio chooses
 * the overdamped, critically damped or underdamped formula. Each call overwrites fields a and b of
 * the one shared outputState object, so values read from an earlier result change on the next
 * call.
 */
package unnamed;

public final class SpringAnimationModel {
    public double dampingRatio;
    public double finalPosition;
    public double naturalFrequency;
    public final e61.h outputState;
    /**
     * Guards the cached roots and dampedFrequency. They are computed once on first use and rebuilt
     * only after setStiffness clears this flag.
     */
    public boolean solutionReady;
    public double lastPosition;
    public double lastVelocity;
    public double overdampedRootPlus;
    public double overdampedRootMinus;
    public double dampedFrequency;

    public SpringAnimationModel() {
        this.dampingRatio = 0.5;
        this.solutionReady = false;
        // Double.MAX_VALUE marks an unset final position. It must be replaced before the first
        // computation.
        this.finalPosition = Double.MAX_VALUE;
        this.outputState = new e61.h();
        // Default stiffness 1500 gives naturalFrequency ≈ 38.73.
        this.naturalFrequency = Math.sqrt(1500.0);
    }

    public final void setStiffness(float value) {
        if (value <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // For example, stiffness 200 gives ≈ 14.14. Zero and negative values are rejected above,
        // which keeps the square root real.
        this.naturalFrequency = Math.sqrt((double) value);
        this.solutionReady = false;
    }

    public final e61.h computePositionAndVelocity(double lastPosition, double lastVelocity, long elapsedTimeMillis) {
        if (!this.solutionReady) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            double dampingRatio = this.dampingRatio;
            // With ratio 2 and frequency 10, the roots are 10·(−2 ± √3) ≈ −2.68 and −37.32. With
            // ratio 0.5, dampedFrequency = 10·√0.75 ≈ 8.66. A ratio of exactly 1 needs no cached
            // value.
            if (dampingRatio > 1.0) {
                double frequency = this.naturalFrequency;
                this.overdampedRootPlus = Math.sqrt(dampingRatio * dampingRatio - 1.0) * frequency + -dampingRatio * frequency;
                this.overdampedRootMinus = -dampingRatio * frequency - Math.sqrt(dampingRatio * dampingRatio - 1.0) * frequency;
            } else if (dampingRatio >= 0.0 && dampingRatio < 1.0) {
                this.dampedFrequency = Math.sqrt(1.0 - dampingRatio * dampingRatio) * this.naturalFrequency;
            }
            this.solutionReady = true;
        }
        double timeElapsedSeconds = elapsedTimeMillis / 1000.0;
        // The solution is computed relative to the rest point, and finalPosition is added back at
        // the end. In every branch, elapsed 0 returns the given position and velocity unchanged.
        double displacement = lastPosition - this.finalPosition;
        double dampingRatio = this.dampingRatio;
        double position;
        double velocity;
        if (dampingRatio > 1.0) {
            // Overdamped: sum of two decaying exponentials.
            double rootMinus = this.overdampedRootMinus;
            double rootPlus = this.overdampedRootPlus;
            // The two coefficients split the displacement so that A + B equals the displacement
            // and A·rootMinus + B·rootPlus equals lastVelocity.
            double coefficientA = displacement - (rootMinus * displacement - lastVelocity) / (rootMinus - rootPlus);
            double coefficientB = (displacement * rootMinus - lastVelocity) / (rootMinus - rootPlus);
            double termA = Math.pow(Math.E, rootMinus * timeElapsedSeconds) * coefficientA;
            position = Math.pow(Math.E, rootPlus * timeElapsedSeconds) * coefficientB + termA;
            double velocityA = Math.pow(Math.E, rootMinus * timeElapsedSeconds) * (coefficientA * rootMinus);
            velocity = Math.pow(Math.E, rootPlus * timeElapsedSeconds) * (coefficientB * rootPlus) + velocityA;
        } else if (dampingRatio == 1.0) {
            // Critically damped.
            double frequency = this.naturalFrequency;
            // The envelope (displacement + coefficientB·t) decays as e^(−frequency·t), and the
            // velocity is its derivative.
            double coefficientB = frequency * displacement + lastVelocity;
            double envelope = coefficientB * timeElapsedSeconds + displacement;
            position = Math.pow(Math.E, -frequency * timeElapsedSeconds) * envelope;
            double decayedEnvelope = Math.pow(Math.E, -frequency * timeElapsedSeconds) * envelope;
            velocity = Math.pow(Math.E, -frequency * timeElapsedSeconds) * coefficientB + decayedEnvelope * -frequency;
        } else {
            // Underdamped: decaying oscillation.
            double inverseFrequency = 1.0 / this.dampedFrequency;
            double frequency = this.naturalFrequency;
            // The sine coefficient is chosen so the velocity at t = 0 matches lastVelocity. The
            // cosine term carries the starting displacement.
            double coefficient = (dampingRatio * frequency * displacement + lastVelocity) * inverseFrequency;
            double decay = Math.pow(Math.E, -dampingRatio * frequency * timeElapsedSeconds);
            double dampedFrequency = this.dampedFrequency;
            double cosTerm = Math.cos(dampedFrequency * timeElapsedSeconds) * displacement;
            position = (Math.sin(dampedFrequency * timeElapsedSeconds) * coefficient + cosTerm) * decay;
            double sinTerm = Math.sin(dampedFrequency * timeElapsedSeconds) * (-dampedFrequency * displacement);
            velocity = (Math.cos(dampedFrequency * timeElapsedSeconds) * (coefficient * dampedFrequency) + sinTerm) * decay + -frequency * position * dampingRatio;
        }
        // Position and velocity are narrowed to float when stored in the shared state.
        float value = (float) (position + this.finalPosition);
        e61.h state = this.outputState;
        state.a = value;
        state.b = (float) velocity;
        return state;
    }

    public SpringAnimationModel(float finalPosition) {
        // Same defaults as the no-argument constructor, a ratio of 0.5 and stiffness 1500, but
        // with the final position already set.
        this.dampingRatio = 0.5;
        this.solutionReady = false;
        this.naturalFrequency = Math.sqrt(1500.0);
        this.outputState = new e61.h();
        this.finalPosition = finalPosition;
    }
}
