/*
 * KeySpec holding two short matrices, two short vectors, an int index array and a pi2 array, each
 * passed through the constructor and stored in a final field.
 */
package unnamed;

import java.security.spec.KeySpec;

public final class KeyParameters implements KeySpec {

    public final short[] vectorB;
    public final pi2[] polynomialF;
    public final short[] vectorD;
    public final short[][] matrixA;
    public final short[][] matrixC;
    public final int[] indexE;

    public KeyParameters(short[][] matrixA, short[] vectorB, short[][] matrixC, short[] vectorD, int[] indexE, pi2[] polynomialF) {
        // Arrays are kept by reference, not copied, so later changes the caller makes to them show
        // through this spec.
        this.matrixA = matrixA;
        this.vectorB = vectorB;
        this.matrixC = matrixC;
        this.vectorD = vectorD;
        this.indexE = indexE;
        this.polynomialF = polynomialF;
    }
}
