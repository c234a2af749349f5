/*
 * Tracks where a user-metadata migration stands and which kind of data it covers, keeping both in
 * preferences and publishing status changes on the app event bus. Each merge or sync sets the
 * status to MIGRATING, then calls the remote data source. Some calls send the collected bookmark,
 * goods and tag data; the InDB variants send no payload. On success, update records the data type
 * and the resulting status. Otherwise the status falls back to one given by the caller, or to
 * TARGET for sync.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.network.ApiRemoteDataSource
import com.dordedor.zigzag.domain.model.MigrationDataType
import com.dordedor.zigzag.domain.model.MigrationStatus
import com.dordedor.zigzag.domain.model.MigrationType
import com.dordedor.zigzag.local.preference.PrefDataSource
import com.dordedor.zigzag.core.repository.MigrationRepository
import com.dordedor.zigzag.event.AppEventBus
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.bookmark.BookmarkService
import com.dordedor.zigzag.service.MyGoodsService
import com.dordedor.zigzag.service.MyGoodsTagService
import com.dordedor.zigzag.service.ShopTagService

import org.koin.core.component.KoinComponent

class MigrationRepositoryImpl(
	private val dataSource: ApiRemoteDataSource,
	private val prefDataSource: PrefDataSource,
	private val accountManager: AccountManager,
) : MigrationRepository, KoinComponent {

	/**
	 * Resolved from Koin on first use, which is the first makeUserData call, not at construction.
	 */
	private val bookmarkService: BookmarkService by lazy { getKoin().get() }
	private val myGoodsService: MyGoodsService by lazy { getKoin().get() }
	private val myGoodsTagService: MyGoodsTagService by lazy { getKoin().get() }
	private val shopTagService: ShopTagService by lazy { getKoin().get() }

	/**
	 * Read from preferences once at construction; after that, only this class changes it.
	 */
	private var _status: MigrationStatus = prefDataSource.status
	/**
	 * Has no backing field, so every read and write goes straight to preferences.
	 */
	private var dataType: MigrationDataType
		get() = prefDataSource.dataType
		set(value) {
			prefDataSource.dataType = value
		}

	// Publishes a change event only when the in-memory status actually changes
	override var status: MigrationStatus
		get() = _status
		private set(value) {
			val changed = _status != value
			// Assigned before the event fires, so a subscriber that reads status inside its handler
			// sees the new value.
			_status = value

			if (changed) {
				AppEventBus.migrationStatusChanged.onNext(value)
			}
		}

	private fun makeUserData(): HashMap<String, Any> {
		return hashMapOf(
			"bm" to bookmarkService.dataForUserData,
			"mg" to myGoodsService.dataForUserData,
			"uts" to shopTagService.dataForUserData,
			"tl" to myGoodsTagService.dataForUserData
		)
	}

	private fun updateDataType(type: MigrationDataType) {
		dataType = type
	}

	/**
	 * The in-memory setter runs first and fires the event; the persisted value follows.
	 */
	private fun updateStatus(status: MigrationStatus) {
		this.status = status
		prefDataSource.status = status
	}

	/**
	 * For example, ACCOUNT data with a logged-out user gives ACCOUNT_TO_USER. USER data with a
	 * logged-out user falls through to USER_TO_USER.
	 */
	override fun getMigrationType(): MigrationType {
		val type = dataType
		val isLoggedIn = accountManager.isLoggedIn()

		return when {
			type == MigrationDataType.ACCOUNT && isLoggedIn -> MigrationType.ACCOUNT_TO_ACCOUNT
			type == MigrationDataType.ACCOUNT && !isLoggedIn -> { MigrationType.ACCOUNT_TO_USER }
			type == MigrationDataType.USER && isLoggedIn -> MigrationType.USER_TO_ACCOUNT
			else -> MigrationType.USER_TO_USER
		}
	}

	override suspend fun merge(type: MigrationDataType, status: MigrationStatus) {
		// Set in memory only; preferences keep the earlier status until the call finishes.
		this.status = MigrationStatus.MIGRATING

		// A missing body and a false result both take the else branch and restore the caller's
		// status.
		val result = dataSource.userMetadataMerge(makeUserData()).body()?.result
		if (result == true) {
			update(type, MigrationStatus.DONE)
		} else {
			updateStatus(status)
		}
	}

	override suspend fun mergeInDB(type: MigrationDataType, status: MigrationStatus) {
		this.status = MigrationStatus.MIGRATING

		val result = dataSource.userMetadataMergeInDB().body()?.result
		if (result == true) {
			update(type, MigrationStatus.DONE)
		} else {
			updateStatus(status)
		}
	}

	override suspend fun sync() {
		sync(dataType)
	}

	override suspend fun requestStatus(): MigrationStatus? {
		// Returns null when the response has no body.
		return dataSource.userMetadataStatus().body()?.let { MigrationStatus.fromInt(it.status) }
	}

	override suspend fun signup(): MigrationStatus? {
		return dataSource.userMetadataSignUp().body()?.let { MigrationStatus.fromInt(it.status) }
	}

	override suspend fun sync(type: MigrationDataType) {
		// Persist TARGET first so an interrupted sync is retried
		prefDataSource.status = MigrationStatus.TARGET
		this.status = MigrationStatus.MIGRATING

		val response = dataSource.userMetadataSync(makeUserData())
		// A false result or a missing body leaves this null.
		val status = response.body()?.let { if (it.result) MigrationStatus.fromInt(it.status) else null }

		if (status != null) {
			update(type, status)
		} else {
			// Leaves TARGET both in memory and in preferences, so the sync can be tried again.
			updateStatus(MigrationStatus.TARGET)
		}
	}

	override suspend fun syncInDB(type: MigrationDataType, status: MigrationStatus) {
		this.status = MigrationStatus.MIGRATING

		val response = dataSource.userMetadataSyncInDB()
		val resolvedStatus = response.body()?.let { if (it.result) MigrationStatus.fromInt(it.status) else null }

		if (resolvedStatus != null) {
			update(type, resolvedStatus)
		} else {
			updateStatus(status)
		}
	}

	/**
	 * The data type is written before the status, so subscribers to the status event that call
	 * getMigrationType already see the new type.
	 */
	override fun update(dataType: MigrationDataType, status: MigrationStatus) {
		updateDataType(dataType)
		updateStatus(status)
	}
}
