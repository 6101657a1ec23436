package kr.co.dralero.valrazo.presentation.home.data.launch

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import kr.co.dralero.valrazo.application.ValraZo

/**
 * The launch check that the installed app carries the app's signing certificate (a re-signed,
 * tampered copy does not). The accepted certificates are SHA-256 digests (hex, comma-separated)
 * from the setting valrazo.signature.sha256; with none set there is nothing to compare against
 * and the check passes. LaunchActivity shows its signature dialog on NotValidSignatureException.
 */
object SignatureValidator {
    const val PROPERTY = "valrazo.signature.sha256"

    class NotValidSignatureException : SecurityException("App signature does not match")

    fun validate() {
        val accepted = System.getProperty(PROPERTY)?.split(',')?.map { it.trim().lowercase() }?.filter { it.isNotEmpty() }.orEmpty()
        if (accepted.isEmpty()) return
        if (signatures().none { sha256(it) in accepted }) throw NotValidSignatureException()
    }

    @Suppress("DEPRECATION")
    private fun signatures(): List<Signature> {
        val context = ValraZo.instance
        val packageManager = context.packageManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val info = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            info.signingInfo?.apkContentsSigners?.toList().orEmpty()
        } else {
            packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures?.toList().orEmpty()
        }
    }

    private fun sha256(signature: Signature): String =
        MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
}
