/*
 * Starts the game in a desktop window and gives Main a resolver for its share, submit and
 * leaderboard callbacks.
 */
package com.elvatra.soccerball;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        // GameScreen.touch scales window pixels by this size into viewport units.
        config.setWindowedMode(360, 640);
        new Lwjgl3Application(new Main(new DesktopActionResolver()), config);
    }
}
