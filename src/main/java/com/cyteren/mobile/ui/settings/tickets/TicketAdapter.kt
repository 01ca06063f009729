/*
 * Binds a fixed list of Ticket values to RecyclerView rows, one row per ticket. Each row is
 * inflated from MyTicketsTicketBinding and held by a TicketViewHolder.
 */
package com.cyteren.mobile.ui.settings.tickets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyteren.mobile.databinding.MyTicketsTicketBinding
import com.cyteren.mobile.engine.model.data.Ticket

class TicketAdapter(val context: Context, private val tickets: List<Ticket>) : RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {

    inner class TicketViewHolder(val binding: MyTicketsTicketBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val ticketBinder =
            MyTicketsTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(ticketBinder)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val ticket = tickets[position]
        holder.binding.ticketEventTitle.text = ticket.eventTitle
        holder.binding.ticketType.text = ticket.ticket
        holder.binding.ticketAccessCode.text = "# " + ticket.code
        // Price and currency are joined with a space, e.g. price "50" and currency "RON" show as
        // "50 RON"; the access code above gets a "# " prefix.
        holder.binding.ticketPrice.text = ticket.price + " " + ticket.currency
    }
}
