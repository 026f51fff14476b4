/*
 * Holds the assets and settings that the whole libGDX game shares, then starts it on the splash
 * screen. On create it seeds a saved best score, loads the textures, builds three fonts at
 * different sizes and fixes a 720 by 1280 portrait viewport. The splash screen is handed this
 * object, so setScreen comes last, after every field is filled. Game's render then drives
 * whichever screen is active, and dispose releases what create built.
 */
package com.elvatra.soccerball;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class Main extends Game {
    public SpriteBatch batch;
    public Texture ballT;
    public Texture unhappy1T, unhappy2T, unhappy3T;
    public Texture happy1T, happy2T, happy3T;
    public Texture lineT, firework1T, firework2T;
    public Texture replayButtonT, shareButtonT;
    public Texture gameBackGround;
    public Texture leaderboardsButtonT;
    public BitmapFont font, font1, font2;
    public GlyphLayout fontLayout;
    public Preferences pref;
    public float viewportW, viewportH;
    public ActionResolver handler;

    public Main(ActionResolver handler) {
        this.handler = handler;
    }

    @Override
    public void create() {
        pref = Gdx.app.getPreferences("game");
        // Only a first run lacks the key, so the zero is written once and flushed to storage right
        // away.
        if (!pref.contains("BEST_SCORE")) {
            pref.putInteger("BEST_SCORE", 0);
            pref.flush();
        }

        batch = new SpriteBatch();
        ballT = new Texture(Gdx.files.internal("ball.png"));
        happy1T = new Texture(Gdx.files.internal("happy-emoji1.png"));
        happy2T = new Texture(Gdx.files.internal("happy-emoji2.png"));
        happy3T = new Texture(Gdx.files.internal("happy-emoji3.png"));
        unhappy1T = new Texture(Gdx.files.internal("unhappy-emoji1.png"));
        unhappy2T = new Texture(Gdx.files.internal("unhappy-emoji2.png"));
        unhappy3T = new Texture(Gdx.files.internal("unhappy-emoji3.png"));
        lineT = new Texture(Gdx.files.internal("line.png"));
        firework1T = new Texture(Gdx.files.internal("firework-1.png"));
        firework2T = new Texture(Gdx.files.internal("firework-2.png"));
        replayButtonT = new Texture(Gdx.files.internal("replay-button.png"));
        gameBackGround = new Texture(Gdx.files.internal("dvtk.png"));
        shareButtonT = new Texture(Gdx.files.internal("share-button.png"));
        leaderboardsButtonT = new Texture(Gdx.files.internal("leaderboards-button.png"));

        // One generator makes all three fonts by changing p.size between calls, for example 210,
        // 42 and 72 pixels. It is disposed once they exist, because the generated fonts keep their
        // own glyph textures.
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("font.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter p = new FreeTypeFontGenerator.FreeTypeFontParameter();

        p.size = 210;
        font = generator.generateFont(p);
        // Colour channels are floats from 0 to 1, so each byte value is divided by 255f. The float
        // suffix matters: 57/255 in integers would give 0.
        font.setColor(57/255f, 155/255f, 44/255f, 1f);

        p.size = 42;
        font1 = generator.generateFont(p);
        font1.setColor(0f, 0f, 0f, 1f);

        p.size = 72;
        font2 = generator.generateFont(p);
        font2.setColor(0f, 0f, 0f, 1f);

        generator.dispose();

        fontLayout = new GlyphLayout();

        viewportW = 720f;
        viewportH = 1280f;

        setScreen(new SplashScreen(this));
    }

    @Override
    public void render() {
        // Game forwards this call to the active screen's render.
        super.render();
    }

    @Override
    public void dispose() {
        // Textures, the batch and the fonts hold native memory, so each object built in create is
        // released here.
        ballT.dispose();
        happy1T.dispose();
        happy2T.dispose();
        happy3T.dispose();
        unhappy1T.dispose();
        unhappy2T.dispose();
        unhappy3T.dispose();
        lineT.dispose();
        firework1T.dispose();
        firework2T.dispose();
        replayButtonT.dispose();
        shareButtonT.dispose();
        gameBackGround.dispose();
        leaderboardsButtonT.dispose();
        batch.dispose();
        font.dispose();
        font1.dispose();
        font2.dispose();
    }
}
