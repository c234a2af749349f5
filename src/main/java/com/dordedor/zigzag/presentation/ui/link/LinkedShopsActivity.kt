/*
 * Shows the shops linked to the user's account as a Compose screen: each row has the shop's logo,
 * its name and the user id of the matching shop account, plus a button that unlinks the shop after
 * a confirmation dialog. onCreate fills a snapshot state list from the link service, sets the
 * Compose content that reads that list, and then subscribes to the service's update signal. Each
 * signal clears and refills the list, which recomposes the screen. An empty list shows a centred
 * message instead of the list. The unlink handler only calls the service, so a row goes away only
 * when the update signal refreshes the list.
 */
package com.dordedor.zigzag.presentation.ui.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dordedor.zigzag.BaseActivity
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.shop.model.LegacyShop
import density.FixedDensityBox
import dialog.AlertDialogBuilder
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.android.ext.android.inject
import app.analytics.PageName
import repository.ShopAccountRepository
import services.ShopLinkService
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.google.android.material.composethemeadapter.MdcTheme

/**
 * The screen's UI state is the single linkedShops list; the link service stays the source of truth
 * and is re-read in full on each refresh.
 */
class LinkedShopsActivity : BaseActivity() {

    /**
     * Both dependencies are injected lazily by Koin and are first resolved when onCreate reads the
     * link list.
     */
    private val linkedShopRepository: ShopLinkService by inject()
    private val shopAccountRepository: ShopAccountRepository by inject()

    /**
     * A snapshot state list, so composables that read it, such as the isEmpty check and the
     * LazyColumn builder, recompose whenever it is cleared or added to.
     */
    private val linkedShops = mutableStateListOf<LegacyShop>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled before setContent so the first composition already has the shops; without this
        // the empty view would show until the first update signal.
        linkedShops.addAll(linkedShopRepository.getLinkedShopList())
        setContent {
            ZigzagTheme(false) {
                Scaffold(
                        modifier = Modifier.fillMaxSize(),
                        backgroundColor = colorResource(id = R.color.gray_100),
                        topBar = {
                            TopAppBar(
                                    title = {
                                        Text(stringResource(id = R.string.settings_linked_shops))
                                    },
                                    navigationIcon = {
                                        IconButton(onClick = { finish() }) {
                                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                                        }
                                    },
                                    backgroundColor = ZigzagTheme.colors.white
                            )
                        },
                        content = { padding ->
                            FixedDensityBox(Modifier.fillMaxSize().padding(padding)) {
                                // Because the emptiness check runs inside composition, the screen
                                // switches between the empty message and the list by itself when
                                // linkedShops changes.
                                if (linkedShops.isEmpty()) {
                                    EmptyView()
                                } else {
                                    // Passes the FixedDensityBox receiver as the BoxScope
                                    // argument; LinkedShopList does not read it.
                                    LinkedShopList(this)
                                }
                            }
                        }
                )
            }
        }

        // Registered with the activity as lifecycle owner, so refreshes follow the activity's
        // lifecycle.
        observeLinkedShopUpdates()
    }

    private fun observeLinkedShopUpdates() {
        // The signal's value is ignored; each signal re-queries the whole list. Clearing and
        // re-adding replaces the contents, and the item keys keep row identity across the refresh.
        linkedShopRepository.onListUpdated.observe(this) {
            this.linkedShops.let {
                it.clear()
                it.addAll(linkedShopRepository.getLinkedShopList())
            }
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun EmptyView() {
        // The title and description are centred both ways in the space left below the top bar.
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                    text = stringResource(id = R.string.linked_shops_empty_title),
                    color = Color(0xFF919191),
                    style = ZigzagTheme.typography.title
            )
            Text(
                    text = stringResource(id = R.string.linked_shops_empty_description),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_8)),
                    color = Color(0xFF919191),
                    textAlign = TextAlign.Center
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun EmptyViewTest() {
        // Preview wrapper that gives the empty view a white background under the Material theme
        // adapter.
        MdcTheme {
            Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart) {
                EmptyView()
            }
        }
    }

    @Composable
    fun LinkedShopList(boxScope: BoxScope) {
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // This loop runs when the list content is built, not per visible item, so the account
            // lookup runs for every linked shop. A shop with no stored account gets "" as its user
            // id, and its second line is blank.
            linkedShops.forEach { shop ->
                val mainDomain = shop.mainDomain
                val shopUserId = shopAccountRepository.get(mainDomain)?.userId ?: ""

                // shopId is the item key, so it must be unique within linkedShops, as LazyColumn
                // requires distinct keys.
                item(key = shop.shopId) {
                    ShopInfoView(
                            mainDomain = shop.mainDomain,
                            name = shop.name,
                            imageUrl = shop.logoUri,
                            userId = shopUserId
                    )
                }

            }
        }
    }

    @Composable
    fun ShopInfoView(
            mainDomain: String,
            name: String,
            imageUrl: String,
            userId: String
    ) {
        // A fixed 70dp row: logo on the left, text taking the remaining width, and the unlink
        // button on the right.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 70.dp)
                        .background(colorResource(id = R.color.surface))
                        .padding(
                                start = dimensionResource(id = R.dimen.spacing_20),
                                end = 15.dp
                        ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            // Captured here because the image request builder below needs a Context.
            val context = LocalContext.current

            // ShopImage
            Image(
                    painter = rememberAsyncImagePainter(remember(imageUrl) {
                        // Built inside remember(imageUrl), so the request is only rebuilt when the
                        // URL changes. Using the URL as both the disk and memory cache key lets
                        // rows with the same logo URL share cached images.
                        ImageRequest.Builder(context)
                                .data(imageUrl)
                                .diskCacheKey(imageUrl)
                                .memoryCacheKey(imageUrl)
                                .build()
                    }),
                    contentDescription = "",
                    modifier = Modifier
                            .size(size = 50.dp)
                            .clip(CircleShape)
                            .background(color = colorResource(id = R.color.gray_100)),
                    contentScale = ContentScale.Crop
            )

            // ShopName & ShopAccount
            Column(
                    modifier = Modifier
                            .weight(weight = 1f)
                            .fillMaxSize()
                            .padding(start = 10.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
            ) {
                // The name sits above the user id; an empty user id still takes its line, so the
                // name stays in the same place.
                Text(text = name, color = Color(0xFF484848), fontSize = 15.sp)
                Text(text = userId, color = Color(0xFFB2B2B2), fontSize = 12.sp)
            }

            // UnlinkButton
            Button(
                    onClick = {
                        AlertDialogBuilder(this@LinkedShopsActivity).apply {
                            // A new dialog is built on every click. The cancel button only closes
                            // it.
                            setTitle(R.string.unlink_confirm_dialog_title)
                            setMessage(R.string.unlink_confirm_dialog_description)
                            addNormalButton(R.string.cancel)
                            addEmphasisButton(R.string.unlink) {
                                // Only the confirm button unlinks, using this row's mainDomain.
                                // linkedShops is not edited here; the row updates through the
                                // service's update signal.
                                linkedShopRepository.unlink(mainDomain)
                            }
                        }.show()
                    },
                    modifier = Modifier
                            .width(40.dp)
                            .height(25.dp),
                    shape = RoundedCornerShape(size = 3.dp),
                    border = BorderStroke(1.dp, Color(0xFF919191)),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                    contentPadding = PaddingValues(0.dp),
            ) { Text(text = "연동\n해지") }
        }
    }

    @Preview(
            showBackground = true,
            showSystemUi = false
    )
    @Composable
    fun ShopInfoViewTest() {
        // Preview with sample values; the image URL only has to be loadable for the logo to
        // appear.
        MdcTheme {
            Box(modifier = Modifier.background(Color.White), contentAlignment = Alignment.TopStart) {
                ShopInfoView(
                        mainDomain = "shop.example",
                        name = "test",
                        imageUrl = "https://www.daum.net",
                        userId = "userid"
                )
            }
        }
    }

    /**
     * Gives PageName.LINKED_SHOPS to BaseActivity as this screen's navigation name.
     */
    override fun getNavigationName(): NavigationName2 = PageName.LINKED_SHOPS

    companion object {
        /**
         * Kept private so that callers open the screen through start.
         */
        private fun createIntent(context: Context) = Intent(context, LinkedShopsActivity::class.java)

        /**
         * The intent adds no FLAG_ACTIVITY_NEW_TASK, so the context passed in should be an
         * Activity.
         */
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }
}
