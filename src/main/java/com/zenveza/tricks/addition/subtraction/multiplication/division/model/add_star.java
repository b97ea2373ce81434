package com.zenveza.tricks.addition.subtraction.multiplication.division.model;

/**
 * One row of a trick's level table: the level (1 to 10), its score (1 when the level is open)
 * and the stars earned in it.
 */
public class add_star {
    private final String level;
    private final long score;
    private final String star;

    public add_star(String level, long score, String star) {
        this.level = level;
        this.score = score;
        this.star = star;
    }

    public String getLevel() {
        return level;
    }

    public long getScore() {
        return score;
    }

    public String getStar() {
        return star;
    }
}
