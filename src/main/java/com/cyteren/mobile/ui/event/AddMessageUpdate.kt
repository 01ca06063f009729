package com.cyteren.mobile.ui.event

import com.cyteren.mobile.engine.model.data.CopilotActivity

private suspend fun addMessageUpdate(viewModel: EventViewModel, message: CopilotActivity){

    //To prevent the default msg from being added every time,
    // check that it is added only once.
    if(message.type == "default message"){
        // A default message is added only if allMessages holds none yet; other types are appended
        // every time.
        val li = viewModel.allMessages.firstOrNull { it.type == "default message" }
        if(li == null){//prevent re-add default msg so it always show once no more
            viewModel.allMessages += message
        }
    }else {
        viewModel.allMessages += message
    }
    // Runs even when nothing was added.
    viewModel.messages.value = viewModel.allMessages
}
