/*
 * Gson type token that captures List<TestAccount> so lists of test accounts can be deserialized.
 */
package ch.pelnebex.pelnebex.data.source.settings

import ch.pelnebex.pelnebex.domain.model.account.TestAccount

import com.google.gson.reflect.TypeToken

class TestAccountsTypeToken: TypeToken<List<TestAccount>>()
