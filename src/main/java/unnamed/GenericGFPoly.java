/*
 * Polynomials over the GenericGF field, stored highest-degree coefficient first, with addition,
 * multiplication and scaling by a monomial. Addition XORs coefficients, so adding and subtracting
 * are the same operation, and multiplication XOR-sums products from field.multiply. New results go
 * through the constructor, which strips leading zeros so that coefficients[0] is nonzero unless
 * the polynomial is zero. isZero depends on that rule.
 */
package unnamed;

public final class GenericGFPoly {
    /**
     * Highest degree first: 3x^2 + 1 is stored as {3, 0, 1}.
     */
    public final int[] coefficients;
    public final GenericGF field;

    // Strips leading zero coefficients
    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // Empty arrays are rejected. Example: {0, 0, 5, 1} becomes {5, 1}, and {0, 0} becomes {0}.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coeffLength = coefficients.length;
        if (coeffLength > 1 && coefficients[0] == 0) {
            // Skip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < coeffLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // Every entry is zero, so collapse to the single-element zero polynomial that isZero
            // recognises.
            if (firstNonZero == coeffLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coeffLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // With no leading zero, the caller's array is kept by reference rather than copied, so
            // later edits to it show through.
            this.coefficients = coefficients;
        }
    }

    // Add or subtract two polynomials (same field required)
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Adding zero returns the other operand itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // Swap so that "larger" is always the longer array and the overlap index arithmetic below
        // stays non-negative.
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms from larger polynomial
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        // Perform addition/subtraction on overlapping terms
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            // Equal terms cancel under XOR, which can leave a leading zero; the constructor strips
            // it.
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GenericGFPoly(field, sumDiff);
    }

    // Multiply two polynomials (same field required)
    public GenericGFPoly multiply(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Degrees add, so lengths a and b give a+b-1 coefficients. A degree 2 polynomial times a
        // degree 1 polynomial has 4.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                // Because both arrays run from the top degree down, index i+j collects every pair
                // whose degrees sum to the same power, and XOR accumulates them.
                product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
            }
        }
        return new GenericGFPoly(field, product);
    }

    // Get coefficient for x^degree term
    public int getCoefficient(int degree) {
        // Degree counts back from the end of the array: for {5, 1}, degree 0 is 1 and degree 1 is
        // 5. A degree outside 0..length-1 throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    // Check if polynomial is zero
    public boolean isZero() {
        // This is correct only because the constructor guarantees a nonzero leading coefficient
        // for every nonzero polynomial.
        return coefficients[0] == 0;
    }

    // Multiply polynomial by a monomial: coefficient * x^degree
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            // A zero coefficient gives the field's shared zero polynomial for any degree.
            return field.zero;
        } else {
            int[] oldCoefficients = this.coefficients;
            int size = oldCoefficients.length;
            // Shifting up by degree appends that many low-order zeros, which Java zero-fills.
            // Example: {3, 1} times 2x^2 gives {3·2, 1·2, 0, 0} in field arithmetic.
            int[] product = new int[degree + size];
            for (int i = 0; i < size; i++) {
                product[i] = field.multiply(oldCoefficients[i], coefficient);
            }
            return new GenericGFPoly(field, product);
        }
    }

    // Generate a readable string representation of the polynomial
    @Override
    public String toString() {
        int[] coefficients = this.coefficients;
        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is left out except in the constant term. Other coefficients
                // print as a raised to the exponent found in field.logTable, written "1" for
                // exponent 0 and "a" for exponent 1.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
