/*
 * Runs one round of a keep-up game. Each tap within 80 units of the ball kicks it upward and
 * scores a point, gravity pulls it down, and the side edges bounce it. Falling below the floor
 * ends the round. render polls the touch, advances the physics, then draws through Main's shared
 * batch. endRound stores any new best and picks the result emoji, and from then on touch maps taps
 * to the replay, share and leaderboard buttons.
 */
package com.elvatra.soccerball;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class GameScreen extends ScreenAdapter {
    final Main game;
    /**
     * The ball rests at (360, 640) until the first kick, because render moves it only while score
     * is positive.
     */
    float x = 360, y = 640, vx, vy;
    int score;
    boolean over, newBest;
    Texture emoji;

    public GameScreen(Main game) {
        this.game = game;
    }

    void touch(int screenX, int screenY) {
        // Scales window pixels into viewport units and flips y, because screen y grows downward
        // while the ortho projection puts the origin bottom-left.
        float tx = screenX * game.viewportW / Gdx.graphics.getWidth();
        float ty = game.viewportH - screenY * game.viewportH / Gdx.graphics.getHeight();
        // This band matches the 160-unit buttons drawn at y 300 in render.
        if (over && ty > 300 && ty < 460) {
            if (tx > 60 && tx < 220) game.setScreen(new GameScreen(game));
            else if (tx > 280 && tx < 440) game.handler.shareScore(score);
            else if (tx > 500 && tx < 660) game.handler.showLeaderboard();
        } else if (!over && Math.hypot(tx - x, ty - y) < 80) {
            // Pushes the ball away from the tap: a tap 20 units left of centre gives vx = 200,
            // sending it right. vy is reset, not added to.
            vx = (x - tx) * 10;
            vy = 1100;
            score++;
        }
    }

    void drawBackground() {
        game.batch.getProjectionMatrix().setToOrtho2D(0, 0, game.viewportW, game.viewportH);
        // Leaves the batch open so callers can keep drawing; each caller must call end.
        game.batch.begin();
        game.batch.draw(game.gameBackGround, 0, 0, game.viewportW, game.viewportH);
    }

    @Override
    public void render(float delta) {
        if (Gdx.input.justTouched()) touch(Gdx.input.getX(), Gdx.input.getY());
        if (score > 0 && !over) {
            vy -= 2000 * delta;
            x += vx * delta;
            y += vy * delta;
            // Using abs instead of negating stops the ball flipping back and forth while it is
            // still past a wall.
            if (x < 80) vx = Math.abs(vx);
            if (x > game.viewportW - 80) vx = -Math.abs(vx);
            if (y < 20) endRound();
        }
        drawBackground();
        game.batch.draw(game.lineT, 0, 92, game.viewportW, 8);
        if (!over) {
            game.batch.draw(game.ballT, x - 80, y - 80, 160, 160);
            drawCentered(game.font, "" + score, 1200);
        } else {
            if (newBest) {
                game.batch.draw(game.firework1T, 40, 900, 200, 200);
                game.batch.draw(game.firework2T, 480, 900, 200, 200);
            }
            game.batch.draw(emoji, 260, 880, 200, 200);
            drawCentered(game.font2, "Score: " + score, 760);
            drawCentered(game.font1, "Best: " + game.pref.getInteger("BEST_SCORE"), 620);
            game.batch.draw(game.replayButtonT, 60, 300, 160, 160);
            game.batch.draw(game.shareButtonT, 280, 300, 160, 160);
            game.batch.draw(game.leaderboardsButtonT, 500, 300, 160, 160);
        }
        game.batch.end();
    }

    void endRound() {
        over = true;
        // A score that only ties the stored best leaves newBest false, so nothing is saved or
        // submitted.
        newBest = score > game.pref.getInteger("BEST_SCORE");
        if (newBest) {
            game.pref.putInteger("BEST_SCORE", score);
            game.pref.flush();
            game.handler.submitScore(score);
        }
        // score % 3 picks the texture; for example, score 4 picks the second.
        emoji = (newBest ? new Texture[]{game.happy1T, game.happy2T, game.happy3T}
                : new Texture[]{game.unhappy1T, game.unhappy2T, game.unhappy3T})[score % 3];
    }

    void drawCentered(BitmapFont font, String text, float top) {
        game.fontLayout.setText(font, text);
        font.draw(game.batch, game.fontLayout, (game.viewportW - game.fontLayout.width) / 2, top);
    }
}
