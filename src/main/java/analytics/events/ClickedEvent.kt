/*
 * Upload state whose only content is the fixed name "clicked".
 */
package analytics.events

import vr.SimpleUploadState

class ClickedEvent() : SimpleUploadState("clicked") {

}
