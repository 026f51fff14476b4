/*
 * Shows only the background for two seconds, then switches to a new GameScreen, reusing the
 * parent's drawing without play logic.
 */
package com.elvatra.soccerball;

public class SplashScreen extends GameScreen {
    private float time;

    public SplashScreen(Main game) {
        super(game);
    }

    @Override
    public void render(float delta) {
        time += delta;
        if (time > 2f) game.setScreen(new GameScreen(game));
        drawBackground();
        game.batch.end();
    }
}
