/*
 * Immutable count and weight pair whose only constructor sets both to zero, compared and hashed by
 * value.
 */
package unnamed;

public final class IntFloatPair{

    public IntFloatPair(){
        this.count = 0;
        this.weight = 0.0F;
    }

    @Override
    public final boolean equals(Object o){
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IntFloatPair other = (IntFloatPair) o;

        // Counts match and weights match: true
        if(this.count == other.count && Float.compare(other.weight, this.weight) == 0){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + count;
        // floatToIntBits agrees with Float.compare in equals: 0.0f and -0.0f count as different
        // and NaN equals NaN, so equal pairs hash alike.
        result = 31 * result + Float.floatToIntBits(weight);
        return result;
    }

    public final int count;
    public final float weight;
}
