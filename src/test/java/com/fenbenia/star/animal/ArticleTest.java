/*
 * Checks the article screens through Robo's helpers: the home page's intro list and its three
 * buttons, the encyclopedia list, and how ZixunDetailActivity renders HTML. Each click is followed
 * by next(), which takes the intent that click started, so the assertions must follow the clicks
 * in order. Every article intent is expected to carry a title and HTML content with at least one
 * image.
 */
package com.fenbenia.star.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbenia.star.animal.activity.BaikeListActivity;
import com.fenbenia.star.animal.activity.MainActivity;
import com.fenbenia.star.animal.activity.SimplePlayer;
import com.fenbenia.star.animal.activity.ZixunDetailActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArticleTest extends Robo {
    /**
     * Reads each row's title text. row needs a bound view holder, so every position must already
     * be laid out.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Takes the next started intent and expects ZixunDetailActivity with this title and HTML that
     * contains an img tag.
     */
    private void assertArticle(String title) {
        Intent article = next();
        assertEquals(ZixunDetailActivity.class.getName(), started(article));
        assertEquals(title, article.getStringExtra("title"));
        assertTrue(article.getStringExtra("content").contains("<img"));
    }

    @Test
    public void homeListsTheIntroRowsAndOpensArticlesEncyclopediaAndPlayer() {
        View home = page(open(MainActivity.class), 0);
        RecyclerView list = home.findViewById(R.id.list);
        // The home list must hold exactly these three intro rows in this order, so row 1 is the
        // second animal.
        assertEquals(Arrays.asList("大熊猫", "东北虎", "长颈鹿"), titles(list));
        click(row(list, 1));
        assertArticle("东北虎");

        click(home.findViewById(R.id.btn_animal_world));
        Intent world = next();
        assertEquals("动物世界", world.getStringExtra("title"));
        // The world article's content must begin with an h2 heading of its title followed directly
        // by an image.
        assertTrue(world.getStringExtra("content").startsWith("<h2>动物世界</h2><img"));

        click(home.findViewById(R.id.btn_baike));
        assertEquals(BaikeListActivity.class.getName(), started(next()));
        click(home.findViewById(R.id.btn_video));
        Intent video = next();
        assertEquals(SimplePlayer.class.getName(), started(video));
        assertEquals("动物欣赏", video.getStringExtra("title"));
    }

    @Test
    public void encyclopediaListsItsRowsOpensOneAndGoesBack() {
        BaikeListActivity baike = open(BaikeListActivity.class);
        assertEquals("动物百科", title(baike, R.id.topBar));
        RecyclerView list = baike.findViewById(R.id.list);
        assertEquals(Arrays.asList("帝企鹅", "非洲象", "北极熊"), titles(list));
        click(row(list, 2));
        assertArticle("北极熊");
        // back taps the top bar's back button, which must finish the list screen.
        back(baike);
        assertTrue(baike.isFinishing());
    }

    @Test
    public void articleShowsTitleAndFullWidthImagesAndLinksGoNowhere() {
        // The content has a sized image, a link and an unsized image, so the rewrite is checked on
        // both kinds of img tag.
        Intent intent = new Intent(app, ZixunDetailActivity.class).putExtra("title", "河马")
                .putExtra("content", "<img src=\"a.png\" width=\"640\" height=\"400\"><a href=\"https://example.org/\">more</a><img src=\"b.png\">");
        ZixunDetailActivity article = open(ZixunDetailActivity.class, intent);
        assertEquals("河马", title(article, R.id.topBarDetail));
        WebView web = article.findViewById(R.id.webview);
        // Parses the HTML last passed to loadDataWithBaseURL. Every img must be rewritten to width
        // 100% and height auto, whatever size it had before.
        Elements images = Jsoup.parse(shadowOf(web).getLastLoadDataWithBaseURL().data).getElementsByTag("img");
        assertEquals(2, images.size());
        for (Element image : images) {
            assertEquals("100%", image.attr("width"));
            assertEquals("auto", image.attr("height"));
        }
        // Builds a WebResourceRequest as a dynamic proxy whose methods all return null. A true
        // result then shows the client cancels the loading without depending on the request's
        // contents.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> null);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
    }
}
