package kr.co.dralero.valrazo.data.user

import api.ValrazoApi
import dao.UserDao
import entity.Folder
import entity.MoveFolderResult
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import member.FavoriteFolderUpdateRequest
import user.User

/** The signed-in user: as sign-in keeps it in the local database, and their folders on the server. */
interface UserRepository {
    /** The signed-in user, or null when nobody is signed in. */
    fun getUser(): User?

    /** The users kept on this device (the signed-in one, when someone is signed in). */
    fun fetchUsers(): Single<List<User>>

    /** The folders of the user's favourite products. */
    fun fetchFolders(): Single<List<Folder>>

    /** Moves the folder [folderId] to the name [destName]: Idle, then Loading(folder) or Failure. */
    fun moveFolder(folderId: Int, destName: String): Flow<MoveFolderResult>
}

class UserRepositoryImpl(
    private val userDao: UserDao,
    private val api: ValrazoApi,
) : UserRepository {

    override fun getUser(): User? = userDao.getUser()

    override fun fetchUsers(): Single<List<User>> = Single.fromCallable { listOfNotNull(userDao.getUser()) }

    override fun fetchFolders(): Single<List<Folder>> =
        api.getFavoriteFolders().map { response ->
            response.data.orEmpty().map { Folder(it.id, it.name, it.productCount ?: 0) }
        }

    override fun moveFolder(folderId: Int, destName: String): Flow<MoveFolderResult> = flow {
        emit(MoveFolderResult.Idle)
        val response = api.updateFavoriteFolder(FavoriteFolderUpdateRequest(destName), folderId)
        val folder = response.data
        emit(
            if (folder != null) MoveFolderResult.Loading(Folder(folder.id, folder.name, 0))
            else MoveFolderResult.Failure(response.error?.message ?: response.meta.message)
        )
    }
}
