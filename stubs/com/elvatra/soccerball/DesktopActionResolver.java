// Stand-in for sharing and the online leaderboard: it prints, and keeps the scores.
package com.elvatra.soccerball;

import java.util.TreeSet;

public class DesktopActionResolver implements ActionResolver {
    private final TreeSet<Integer> scores = new TreeSet<>();

    public void shareScore(int score) {
        System.out.println("I scored " + score + "!");
    }

    public void submitScore(int score) {
        scores.add(score);
    }

    public void showLeaderboard() {
        System.out.println("Leaderboard: " + scores.descendingSet());
    }
}
