package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.features.telretor.domain.entity.BioCell

/**
 * What the news detail screen shows: its cells, in order.
 */
class YLPrDetailData(val cells: List<BioCell>)
