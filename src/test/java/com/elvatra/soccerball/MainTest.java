/*
 * Plays two rounds inside a real desktop application. The test acts as the ActionResolver and
 * records each callback in a string. It overrides Main.render so the whole script runs in the
 * first frame and then exits.
 */
package com.elvatra.soccerball;

import static org.junit.Assert.*;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import org.junit.Test;

public class MainTest implements ActionResolver {
    private String calls = "";

    public void shareScore(int score) { calls += "share" + score; }
    public void submitScore(int score) { calls += "submit" + score; }
    public void showLeaderboard() { calls += "leaderboard"; }

    @Test
    public void playsTwoRounds() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(360, 640);
        // A fresh preferences file per run keeps a best score stored by an earlier run from
        // changing the results.
        config.setPreferencesConfig("target/prefs" + System.nanoTime(), FileType.Local);
        new Lwjgl3Application(new Main(this) {
            @Override
            public void render() {
                assertTrue(getScreen() instanceof SplashScreen);
                // After five half-second frames the splash passes two seconds and makes a
                // GameScreen current.
                for (int i = 0; i < 5; i++) getScreen().render(0.5f);
                for (int round = 0; round < 2; round++) {
                    GameScreen screen = (GameScreen) getScreen();
                    assertFalse(screen.over);
                    // One kick, then two seconds of frames, lets the ball fall and ends the round
                    // with score 1.
                    screen.touch(180, 320);
                    for (int i = 0; i < 120; i++) screen.render(1 / 60f);
                    assertEquals(1, pref.getInteger("BEST_SCORE"));
                    // The recorded calls show these taps hit share, then leaderboard, then replay,
                    // which installs the next round's screen.
                    screen.touch(180, 450);
                    screen.touch(290, 450);
                    screen.touch(70, 450);
                }
                // submit appears once because the second round's score only ties the best.
                assertEquals("submit1share1leaderboardshare1leaderboard", calls);
                Gdx.app.exit();
            }
        }, config);
    }
}
