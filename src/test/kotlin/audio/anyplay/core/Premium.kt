package audio.anyplay.core

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import java.util.Date

/** The billing stand-in answers unpaid; only test code makes its customer paid: a Play Store monthly subscriber. */
fun buyPremium() {
    val now = Date()
    Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(mapOf("Subscription" to EntitlementInfo("Subscription",
        true, true, PeriodType.NORMAL, now, now, null, Store.PLAY_STORE, "monthly", null, null))), setOf("monthly"), null)
}
