package community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.community.viewmodel.PostsCreateViewModel;
import com.lorvofen.core.feature.api.community.impl.ApiCommunityPostsImpl;
import com.lorvofen.core.feature.bean.community.PostsCreateMediaBean;
import com.lorvofen.core.feature.bean.community.PostsInfoBean;
import com.lorvofen.core.feature.bean.community.PostsInfoListBean;
import com.velrelin.lite.AppTestBase;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 61: the user writes a post with one picked picture and sends it; the picture is uploaded, the
 * post is created and shows first on the plaza with its text and picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsCreateTest extends AppTestBase {

    @Test
    public void aPostWithAPictureReachesThePlaza() throws Exception {
        signInByPhone("7006100");
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});

        PostsCreateViewModel model = new PostsCreateViewModel();
        model.uploadImages(1, "hello plaza",
                Collections.singletonList(new PostsCreateMediaBean(picture.getPath(), 10, 10, 3, false)));
        assertTrue(await(() -> model.getResultData().getValue() != null));

        PostsInfoListBean page = (PostsInfoListBean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(ApiCommunityPostsImpl.INSTANCE.getPostsInfoList(null, "recommend", 0), cont));
        PostsInfoBean post = page.getData().get(0);
        assertEquals("hello plaza", post.getContent());
        assertTrue(post.getMediaList().get(0).getUrl().contains("post/images/"));
    }
}
