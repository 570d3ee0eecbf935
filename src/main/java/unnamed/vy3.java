package unnamed;

/** Side a drawer popup opens from, under its short name (ry3.l). */
public enum vy3 {
    Right
}
