/*
 * Registers a Koin module that provides built-in defaults for remote configuration: a collapse
 * delay and a single subscription promotion of type PRO, written out in full. The promotion
 * carries German, French and Italian text for its opening title, description, results heading and
 * five icon bullets. Its call to action has a localized title and a separate URL for each
 * language. Nothing here reads remote data. The module only builds the fallback object that other
 * code resolves from Koin.
 */
package ch.tutti.data.config

import ch.tutti.common_domain.entities.SubscriptionPromotionInfo
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module has no `get()` calls, so it depends on no other definition. It must be loaded into
 * the Koin context before `RemoteConfigDefaults` can be resolved.
 */
val remoteConfigDefaultsModule: Module = module {
    // As a `single` definition, Koin builds this object once per Koin context, on first request by
    // default. Every later injection returns that same instance, so all consumers share the same
    // delay and promotion list.
    single<RemoteConfigDefaults> {
        // Evaluates to 5 × 60 = 300. The `L` suffix makes the multiplication and the result
        // `Long`, which matches a Long parameter without conversion.
        val collectionCollapseDelay = 5 * 60L
        // Arguments are passed by position, so the delay must come first and the promotion list
        // second. The list holds exactly one promotion. Inside it, every `MultilingualString`
        // supplies all three languages (de, fr, it) by name, and the CTA URL varies per language
        // alongside its title.
        RemoteConfigDefaults(
            collectionCollapseDelay,
            listOf(
                SubscriptionPromotionInfo(
                    type = SubscriptionPromotionInfo.SubscriptionType.PRO,
                    openingTitle = SubscriptionPromotionInfo.MultilingualString(
                        de = "Entscheide dich für ExamplePRO",
                        fr = "Passez à ExamplePRO",
                        it = "Passa a ExamplePRO"
                    ),
                    openingDescription = SubscriptionPromotionInfo.MultilingualString(
                        de = "Werden Sie ExamplePRO und zeigen Sie Ihr Logo & Link in Ihren Inseraten",
                        fr = "Devenez ExamplePRO et affichez votre logo et votre lien dans vos annonces",
                        it = "Diventa ExamplePRO e mostra il tuo logo e link nei tuoi annunci"
                    ),
                    resultsTitle = SubscriptionPromotionInfo.MultilingualString(
                        de = "Deine Vorteile",
                        fr = "Vos avantages",
                        it = "I tuoi vantaggi"
                    ),
                    bullets = listOf(
                        SubscriptionPromotionInfo.Bullet(
                            iconRef = SubscriptionPromotionInfo.Bullet.BulletIcon.PRO_LOGO,
                            text = SubscriptionPromotionInfo.MultilingualString(
                                de = "ExamplePRO-Label auf jedem deiner Inserate",
                                fr = "Label ExamplePRO sur chacune de vos annonces",
                                it = "Label ExamplePRO sur chacune de vos annonces"
                            )
                        ),
                        SubscriptionPromotionInfo.Bullet(
                            iconRef = SubscriptionPromotionInfo.Bullet.BulletIcon.PAINT,
                            text = SubscriptionPromotionInfo.MultilingualString(
                                de = "Firmen-Logo und URL in deinen Inseraten",
                                fr = "Logo et URL de votre entreprise dans vos annonces",
                                it = "Logo e URL della tua azienda nei tuoi annunci"
                            )
                        ),
                        SubscriptionPromotionInfo.Bullet(
                            iconRef = SubscriptionPromotionInfo.Bullet.BulletIcon.BOOST,
                            text = SubscriptionPromotionInfo.MultilingualString(
                                de = "Bis zu 15 Bilder in jedem deiner Inserate",
                                fr = "Jusqu’à 15 images dans chacune de vos annonces",
                                it = "Fino a 15 immagini per ogni tuo annuncio"
                            )
                        ),
                        SubscriptionPromotionInfo.Bullet(
                            iconRef = SubscriptionPromotionInfo.Bullet.BulletIcon.PHOTO,
                            text = SubscriptionPromotionInfo.MultilingualString(
                                de = "Bis zu 15x pro Monat Inserate an der obersten Stelle",
                                fr = "Vos annonces en tête de liste jusqu'à 15x par mois",
                                it = "Fino a 15x al mese i tuoi annunci in cima alla lista"
                            )
                        ),
                        SubscriptionPromotionInfo.Bullet(
                            iconRef = SubscriptionPromotionInfo.Bullet.BulletIcon.OFFER,
                            text = SubscriptionPromotionInfo.MultilingualString(
                                de = "Bis zu 1000 aktive Inserate pro Monat in jeder Kategorie ausser Immobilien und Autos.",
                                fr = "Jusqu’à 1000 annonces actives par mois dans les catégories de votre choix, à l'exception de Immobilier et Voitures.  ",
                                it = "Fino a 1000 annunci attivi al mese per ogni categoria, ad eccezione di Immobili e Auto. "
                            )
                        )
                    ),
                    cta = SubscriptionPromotionInfo.MultiLingualCta(
                        title = SubscriptionPromotionInfo.MultilingualString(
                            de = "Abo bestellen",
                            fr = "S'abonner",
                            it = "Abbonati"
                        ),
                        ctaUrl = SubscriptionPromotionInfo.MultilingualString(
                            de = "https://www.marketplace.example/de/subscription/pro",
                            fr = "https://www.marketplace.example/fr/subscription/pro",
                            it = "https://www.marketplace.example/it/subscription/pro"
                        )
                    )
                )
            )
        )
    }
}
