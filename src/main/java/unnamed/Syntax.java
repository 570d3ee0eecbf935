/*
 * Lists three syntax kinds; their ordinals follow declaration order.
 */
package unnamed;

public enum Syntax {
    PROTO2,
    PROTO3,
    EDITIONS
}
