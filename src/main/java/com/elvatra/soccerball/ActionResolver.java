/*
 * Platform hooks the game calls to share, submit and list scores.
 */
package com.elvatra.soccerball;

public interface ActionResolver {
    void shareScore(int score);
    void submitScore(int score);
    void showLeaderboard();
}
